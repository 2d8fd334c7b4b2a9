/*
 * Adapts the custom status update callback to caller-supplied resolve and reject functions.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMUserCustomStatusUpdatedCallback

class UpdateUserCustomStatusCallback(
  private val reject:(error:Any?)->Unit,
  private val resolve:(result:ZIMUserCustomStatusUpdatedResult)->Unit
):ZIMUserCustomStatusUpdatedCallback {
  override fun onUserCustomStatusUpdated(customStatus: String, errorInfo: im.zego.zim.entity.ZIMError) {
    // The status string is resolved only when isSucc returns true for errorInfo.
    if(isSucc(errorInfo,reject)){
      resolve(ZIMUserCustomStatusUpdatedResult(customStatus))
    }
  }

}
