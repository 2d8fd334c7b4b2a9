/*
 * Bridges the SDK's friend-application-rejected callback to resolve and reject; only when isSucc
 * returns true is the returned user info mapped through mZIMUserInfo and resolved.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendApplicationRejectedCallback

class ZIMRejectFriendApplicationCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMFriendApplicationRejectedResult) -> Unit
) : ZIMFriendApplicationRejectedCallback {
  override fun onFriendApplicationRejected(
    info: im.zego.zim.entity.ZIMUserInfo,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMFriendApplicationRejectedResult(
          mZIMUserInfo(info)
        )
      )
    }
  }
}
