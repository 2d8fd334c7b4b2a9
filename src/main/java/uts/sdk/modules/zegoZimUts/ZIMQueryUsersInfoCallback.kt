/*
 * Bridges the SDK's users-info query callback to resolve and reject, with isSucc checking the
 * error first.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMUsersInfoQueriedCallback

class ZIMQueryUsersInfoCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMUsersInfoQueriedResult) -> Unit
) : ZIMUsersInfoQueriedCallback {
  override fun onUsersInfoQueried(
    infos: ArrayList<im.zego.zim.entity.ZIMUserFullInfo>,
    errorUserList: ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    // When isSucc passes, the error-user list is still resolved alongside the infos, each list
    // mapped by its own converter.
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMUsersInfoQueriedResult(
          mZIMUserFullInfoList(infos),
          mZIMErrorUserInfoList(errorUserList)
        )
      )
    }
  }
}
