/*
 * Bridges the SDK's message-revoked callback to resolve and reject; on success the revoked message
 * is mapped through mZIMMessage and resolved.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageRevokedCallback

class ZIMRevokeMessageCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMMessageRevokedResult) -> Unit
) : ZIMMessageRevokedCallback {
  override fun onMessageRevoked(info: im.zego.zim.entity.ZIMMessage, errorInfo: im.zego.zim.entity.ZIMError) {
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMMessageRevokedResult(
          mZIMMessage(info)
        )
      )
    }
  }
}
