/*
 * Turns the group notice update callback into a resolve and reject pair held by the caller.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupNoticeUpdatedCallback

class UpdateGroupNoticeCallback(
  private val reject: (error: Any?) -> Unit,
  private val resolve: (result: ZIMGroupNoticeUpdatedResult) -> Unit,
): ZIMGroupNoticeUpdatedCallback {
  override fun onGroupNoticeUpdated(groupID: String, groupNotice: String, errorInfo: im.zego.zim.entity.ZIMError) {
    // This method never calls reject itself; it only hands it to isSucc, and skips resolve when
    // isSucc returns false.
    if (isSucc(errorInfo, reject)) {
      resolve(
        ZIMGroupNoticeUpdatedResult(groupID, groupNotice)
      )
    }
  }

}
