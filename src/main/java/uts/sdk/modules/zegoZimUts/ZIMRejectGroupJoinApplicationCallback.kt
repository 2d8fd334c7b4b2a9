/*
 * Bridges the SDK's group-join-application-rejected callback to resolve and reject, with isSucc
 * checking the error first.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupJoinApplicationRejectedCallback

class ZIMRejectGroupJoinApplicationCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMGroupJoinApplicationRejectedResult) -> Unit
) : ZIMGroupJoinApplicationRejectedCallback {
  override fun onGroupJoinApplicationRejected(
    groupID: String,
    userID: String,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    // Both IDs pass into the result unchanged.
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMGroupJoinApplicationRejectedResult(
          groupID,
          userID
        )
      )
    }
  }
}
