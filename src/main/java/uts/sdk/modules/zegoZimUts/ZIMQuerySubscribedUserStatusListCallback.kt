/*
 * Bridges the SDK's subscribed-user-status query callback to resolve and reject: the error and
 * reject go to isSucc, and only on a true result is the list mapped through
 * mZIMUserStatusSubscriptionList and resolved.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMSubscribedUserStatusListQueriedCallback

class ZIMQuerySubscribedUserStatusListCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMSubscribedUserStatusListQueriedResult) -> Unit
) : ZIMSubscribedUserStatusListQueriedCallback {
  override fun onSubscribedUserStatusListQueried(
    infos: ArrayList<im.zego.zim.entity.ZIMUserStatusSubscription>,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMSubscribedUserStatusListQueriedResult(
          mZIMUserStatusSubscriptionList(infos)
        )
      )
    }
  }
}
