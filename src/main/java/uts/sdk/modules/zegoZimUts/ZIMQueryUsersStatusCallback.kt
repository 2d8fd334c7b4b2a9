/*
 * Bridges the SDK's users-status query callback to resolve and reject, with isSucc checking the
 * error first.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMUsersStatusQueriedCallback

class ZIMQueryUsersStatusCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMUsersStatusQueriedResult) -> Unit
) : ZIMUsersStatusQueriedCallback {
  override fun onUsersStatusQueried(
    userList: ArrayList<im.zego.zim.entity.ZIMUserStatus>,
    infos: ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    // On success both lists are resolved: the statuses through mZIMUserStatusList, and the
    // error-user entries, here named infos, through mZIMErrorUserInfoList.
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMUsersStatusQueriedResult(
          mZIMUserStatusList(userList),
          mZIMErrorUserInfoList(infos)
        )
      )
    }
  }
}
