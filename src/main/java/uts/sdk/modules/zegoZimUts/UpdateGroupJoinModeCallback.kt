/*
 * Adapts the SDK's group join mode update callback to a resolve and reject pair supplied by the
 * caller.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupJoinModeUpdatedCallback
import im.zego.zim.enums.ZIMGroupJoinMode

class UpdateGroupJoinModeCallback(
  private val reject:(error:Any?)->Unit,
  private val resolve:(result:ZIMGroupJoinModeUpdatedResult)->Unit
):ZIMGroupJoinModeUpdatedCallback{
  override fun onGroupJoinModeUpdated(groupID:String, mode:ZIMGroupJoinMode, errorInfo:im.zego.zim.entity.ZIMError
  ) {
    if(isSucc(errorInfo,reject)){
      // The mode is passed on as mode.value(), not as the enum object.
      resolve(ZIMGroupJoinModeUpdatedResult(groupID, mode.value()))
    }
  }

}
