/*
 * Adapts the callback for updating a message's local extended data to caller-supplied resolve and
 * reject functions.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageLocalExtendedDataUpdatedCallback

class UpdateMessageLocalExtendedDataCallback(
  private val reject: (error: Any?) -> Unit,
  private val resolve: (result: ZIMMessageLocalExtendedDataUpdatedResult) -> Unit
): ZIMMessageLocalExtendedDataUpdatedCallback {
  override fun onMessageExtendedDataUpdated(info: im.zego.zim.entity.ZIMMessage, errorInfo: im.zego.zim.entity.ZIMError) {
    if(isSucc(errorInfo,reject)){
      // The SDK message is converted by mZIMMessage before it is wrapped in the result.
      resolve(ZIMMessageLocalExtendedDataUpdatedResult(mZIMMessage(info)))
    }
  }


}
