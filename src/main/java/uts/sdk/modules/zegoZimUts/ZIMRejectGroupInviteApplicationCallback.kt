/*
 * Bridges the SDK's group-invite-application-rejected callback to resolve and reject, with isSucc
 * checking the error first.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupInviteApplicationRejectedCallback

class ZIMRejectGroupInviteApplicationCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMGroupInviteApplicationRejectedResult) -> Unit
) : ZIMGroupInviteApplicationRejectedCallback {
  override fun onGroupInviteApplicationRejected(
    groupID: String,
    inviterUserID: String,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    // The group ID and inviter ID are resolved exactly as received, with no mapping step.
    if(isSucc(errorInfo,reject)) {
      this.resolve(
        ZIMGroupInviteApplicationRejectedResult(
          groupID,
          inviterUserID
        )
      )
    }
  }
}
