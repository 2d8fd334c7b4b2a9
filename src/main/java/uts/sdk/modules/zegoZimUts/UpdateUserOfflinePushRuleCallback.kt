/*
 * Adapts the offline push rule update callback to caller-supplied resolve and reject functions.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMUserOfflinePushRuleUpdatedCallback

class UpdateUserOfflinePushRuleCallback(
  private val reject: (error: Any?) -> Unit,
  private val resolve: (result: ZIMUserOfflinePushRuleUpdatedResult) -> Unit
): ZIMUserOfflinePushRuleUpdatedCallback {
  override fun onUserOfflinePushRuleInfoUpdated(info:im.zego.zim.entity.ZIMUserOfflinePushRule,
      errorInfo:im.zego.zim.entity.ZIMError) {
    if(isSucc(errorInfo,reject)){
      // The SDK rule object is converted by mZIMUserOfflinePushRule before it is wrapped in the
      // result.
      resolve(ZIMUserOfflinePushRuleUpdatedResult(mZIMUserOfflinePushRule(info)))
    }
  }

}
