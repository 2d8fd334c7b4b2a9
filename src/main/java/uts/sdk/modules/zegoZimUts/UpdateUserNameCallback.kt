/*
 * Adapts the user name update callback to caller-supplied resolve and reject functions.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMUserNameUpdatedCallback

class UpdateUserNameCallback(
  private val reject: (error: Any?) -> Unit,
  private val resolve: (result: ZIMUserNameUpdatedResult) -> Unit
): ZIMUserNameUpdatedCallback {
  override fun onUserNameUpdated(userName: String, errorInfo: im.zego.zim.entity.ZIMError) {
    // Only the new name string is resolved, and only when isSucc returns true.
    if(isSucc(errorInfo,reject)){
      resolve(ZIMUserNameUpdatedResult(userName))
    }
  }

}
