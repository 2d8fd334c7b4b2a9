/*
 * Adapts the SDK's group-left callback. Resolve runs only when isSucc accepts the error info, and
 * it receives the group ID.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupLeftCallback

class LeaveGroupCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMGroupLeftResult) -> Unit
) : ZIMGroupLeftCallback {
    override fun onGroupLeft(groupID: String, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMGroupLeftResult(groupID))
        }
    }
}
