/*
 * Bridges the SDK's token-renewed callback to resolve and reject; when isSucc passes, the returned
 * token string is resolved unchanged.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMTokenRenewedCallback

class ZIMRenewTokenCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMTokenRenewedResult) -> Unit
) : ZIMTokenRenewedCallback {
  override fun onTokenRenewed(token: String, errorInfo: im.zego.zim.entity.ZIMError) {
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMTokenRenewedResult(
          token
        )
      )
    }
  }
}
