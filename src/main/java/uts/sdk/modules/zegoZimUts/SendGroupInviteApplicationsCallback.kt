/*
 * Adapts the group-invite-sent callback: on success it resolves with the group ID and the
 * converted list of per-user error infos.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupInviteApplicationsSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMErrorUserInfo

@Suppress("DEPRECATION_ERROR")
internal class SendGroupInviteApplicationsCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMGroupInviteApplicationsSentResult) -> Unit): ZIMGroupInviteApplicationsSentCallback {
    override fun onGroupInviteApplicationsSent(groupID: String, infos: ArrayList<ZIMErrorUserInfo>, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            // infos is passed on even on success, so per-user errors reach the caller inside the
            // resolved result rather than through reject.
            resolve(ZIMGroupInviteApplicationsSentResult(groupID, mZIMErrorUserInfoList(infos)));
        }
    }
}
