/*
 * Adapts the log upload callback to resolve and reject functions; success carries no data.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMLogUploadedCallback

class UploadLogCallback (
  private val reject: (error: Any?) -> Unit,
  private val resolve: (result: Unit) -> Unit
): ZIMLogUploadedCallback {
  override fun onLogUploaded(errorInfo: im.zego.zim.entity.ZIMError) {
    // resolve receives Unit because the callback reports only errorInfo.
    if(isSucc(errorInfo,reject)){
      resolve(Unit)
    }
  }

}
