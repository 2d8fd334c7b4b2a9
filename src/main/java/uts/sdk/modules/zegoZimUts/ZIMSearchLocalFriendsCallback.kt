/*
 * Bridges the SDK's local friend search callback to resolve and reject; on success nextFlag is
 * resolved unchanged together with the friend list mapped through mZIMFriendInfoList.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendsSearchedCallback

class ZIMSearchLocalFriendsCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMFriendsSearchedResult) -> Unit
) : ZIMFriendsSearchedCallback {
  override fun onFriendsSearched(
    infos: ArrayList<im.zego.zim.entity.ZIMFriendInfo>,
    nextFlag: Int,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMFriendsSearchedResult(
          nextFlag,
          mZIMFriendInfoList(infos)
        ))
    }
  }
}
