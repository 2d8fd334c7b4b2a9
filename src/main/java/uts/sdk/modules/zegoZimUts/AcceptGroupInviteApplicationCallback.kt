/*
 * Bridges the SDK's group-invite-accepted callback to resolve/reject: after isSucc accepts
 * errorInfo, the full group info is converted by mZIMGroupFullInfo and resolved together with the
 * inviter's user ID unchanged.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupInviteApplicationAcceptedCallback

internal class AcceptGroupInviteApplicationCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMGroupInviteApplicationAcceptedResult) -> Unit) : ZIMGroupInviteApplicationAcceptedCallback {

    override fun onGroupInviteApplicationAccepted(info: im.zego.zim.entity.ZIMGroupFullInfo, inviterUserID: String, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMGroupInviteApplicationAcceptedResult(mZIMGroupFullInfo(info), inviterUserID))
        }
    }
}
