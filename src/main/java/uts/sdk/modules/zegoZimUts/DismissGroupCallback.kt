/*
 * Turns the SDK's group-dismissed callback into the resolve/reject pair. When isSucc accepts the
 * error info, it resolves with the group ID in a ZIMGroupDismissedResult.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupDismissedCallback

class DismissGroupCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMGroupDismissedResult) -> Unit
) : ZIMGroupDismissedCallback {
    override fun onGroupDismissed(groupID: String, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMGroupDismissedResult(groupID = groupID,))
        }
    }
}
