/*
 * Adapts the calling-invitation-sent callback to resolve/reject; unlike CallInviteCallback, no
 * timeout is resolved, just the callID and errorUserList converted by mZIMErrorUserInfoList after
 * a true isSucc.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCallingInvitationSentCallback
import im.zego.zim.entity.ZIMCallingInvitationSentInfo

internal class CallingInviteCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMCallingInvitationSentResult) -> Unit) : ZIMCallingInvitationSentCallback {

    override fun onCallingInvitationSent(callID: String, info: ZIMCallingInvitationSentInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMCallingInvitationSentResult(callID, mZIMErrorUserInfoList(info.errorUserList)))
        }
    }
}
