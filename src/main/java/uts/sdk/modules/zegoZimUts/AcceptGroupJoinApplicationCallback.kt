/*
 * Bridges the group-join-accepted callback to resolve/reject; when isSucc, given reject, returns
 * true, the raw groupID and userID strings are resolved without any conversion step.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupJoinApplicationAcceptedCallback

internal class AcceptGroupJoinApplicationCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMGroupJoinApplicationAcceptedResult) -> Unit) : ZIMGroupJoinApplicationAcceptedCallback {

    override fun onGroupJoinApplicationAccepted(groupID: String, userID: String, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMGroupJoinApplicationAcceptedResult(groupID, userID))
        }
    }
}
