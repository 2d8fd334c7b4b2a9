/*
 * Bridges the SDK's self-user-info query callback to resolve and reject: isSucc gets the error
 * together with reject, and resolve runs only when isSucc returns true.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMSelfUserInfoQueriedCallback

class ZIMQuerySelfUserInfoCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMSelfUserInfoQueriedResult) -> Unit
) : ZIMSelfUserInfoQueriedCallback {
  override fun onSelfUserInfoQueried(
    info: im.zego.zim.entity.ZIMSelfUserInfo,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMSelfUserInfoQueriedResult(
          ZIMSelfUserInfo(
            ZIMUserRule(mZIMUserOfflinePushRule(info.userRule.offlinePushRule)),
            mZIMUserStatus(info.userStatus),
            mZIMUserFullInfo(info.userFullInfo)
          )
        ))
    }
  }
}
