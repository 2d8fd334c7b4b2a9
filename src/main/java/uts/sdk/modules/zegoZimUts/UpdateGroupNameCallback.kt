/*
 * Adapts the SDK's group name update callback to caller-supplied resolve and reject functions.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupNameUpdatedCallback

class UpdateGroupNameCallback(
  private val reject: (error: Any?) -> Unit,
  private val resolve: (result: ZIMGroupNameUpdatedResult) -> Unit
): ZIMGroupNameUpdatedCallback {
  override fun onGroupNameUpdated(groupID:String,groupName:String,errorInfo:im.zego.zim.entity.ZIMError) {
    // reject is only handed to isSucc; resolve runs only when isSucc returns true.
    if(isSucc(errorInfo,reject)){
      resolve(ZIMGroupNameUpdatedResult(groupID, groupName))
    }
  }

}
