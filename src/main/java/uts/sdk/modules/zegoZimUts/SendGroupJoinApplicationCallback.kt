/*
 * Turns the group-join-application-sent callback into a resolve/reject pair; the success result
 * carries only the group ID.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupJoinApplicationSentCallback
import im.zego.zim.entity.ZIMError

@Suppress("DEPRECATION_ERROR")
internal class SendGroupJoinApplicationCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMGroupJoinApplicationSentResult) -> Unit): ZIMGroupJoinApplicationSentCallback {
    override fun onGroupJoinApplicationSent(groupID: String, errorInfo: ZIMError) {
        // isSucc decides the branch; on failure nothing is resolved here.
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMGroupJoinApplicationSentResult(groupID));
        }
    }
}
