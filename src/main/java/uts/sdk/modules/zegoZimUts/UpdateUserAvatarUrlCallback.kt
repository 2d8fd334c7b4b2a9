/*
 * Adapts the avatar URL update callback to resolve and reject functions passed in at construction.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMUserAvatarUrlUpdatedCallback

class UpdateUserAvatarUrlCallback(
  private val reject:(error:Any?)->Unit,
  private val resolve:(result:ZIMUserAvatarUrlUpdatedResult)->Unit
):ZIMUserAvatarUrlUpdatedCallback{
  override fun onUserAvatarUrlUpdated(userAvatarUrl:String,errorInfo:im.zego.zim.entity.ZIMError) {
    // On success only the new URL string is resolved, with nothing else from the SDK.
    if(isSucc(errorInfo,reject)){
      resolve(ZIMUserAvatarUrlUpdatedResult(userAvatarUrl))
    }
  }

}
