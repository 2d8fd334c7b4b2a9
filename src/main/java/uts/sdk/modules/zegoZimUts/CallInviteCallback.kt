/*
 * Adapts the call-invitation-sent callback to resolve/reject: on a true isSucc it resolves the
 * callID, the info's timeout as given, and the info's errorUserList converted by
 * mZIMErrorUserInfoList.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCallInvitationSentCallback
import im.zego.zim.entity.ZIMCallInvitationSentInfo

internal class CallInviteCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMCallInvitationSentResult) -> Unit) : ZIMCallInvitationSentCallback {

    override fun onCallInvitationSent(callID: String, info: ZIMCallInvitationSentInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMCallInvitationSentResult(callID, info.timeout, mZIMErrorUserInfoList(info.errorUserList)))
        }
    }
}
