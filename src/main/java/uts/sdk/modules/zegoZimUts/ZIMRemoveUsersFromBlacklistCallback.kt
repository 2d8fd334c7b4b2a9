/*
 * Bridges the SDK's blacklist-removal callback to resolve and reject; on success the error-user
 * list is the only data resolved, mapped through mZIMErrorUserInfoList.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMBlacklistUsersRemovedCallback

class ZIMRemoveUsersFromBlacklistCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMBlacklistUsersRemovedResult) -> Unit
) : ZIMBlacklistUsersRemovedCallback {
  override fun onBlacklistUsersRemoved(infos: ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>, errorInfo: im.zego.zim.entity.ZIMError) {
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMBlacklistUsersRemovedResult(
          mZIMErrorUserInfoList(infos)
        )
      )
    }
  }
}
