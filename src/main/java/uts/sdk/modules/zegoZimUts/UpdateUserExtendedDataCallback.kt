/*
 * Adapts the user extended data update callback to caller-supplied resolve and reject functions.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMUserExtendedDataUpdatedCallback

class UpdateUserExtendedDataCallback(
  private val reject:(error:Any?)->Unit,
  private val resolve:(result:ZIMUserExtendedDataUpdatedResult)->Unit
):ZIMUserExtendedDataUpdatedCallback{
  override fun onUserExtendedDataUpdated(extendedData: String, errorInfo: im.zego.zim.entity.ZIMError) {
    // reject is passed to isSucc; this method itself never calls it.
    if(isSucc(errorInfo,reject)){
      resolve(ZIMUserExtendedDataUpdatedResult(extendedData))
    }
  }

}
