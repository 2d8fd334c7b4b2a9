/*
 * Adapts the SDK's group-joined callback. When isSucc accepts the error info, it converts the full
 * group info with mZIMGroupFullInfo and resolves with a ZIMGroupJoinedResult.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupJoinedCallback

class JoinGroupCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMGroupJoinedResult) -> Unit
) : ZIMGroupJoinedCallback {
    override fun onGroupJoined(info: im.zego.zim.entity.ZIMGroupFullInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMGroupJoinedResult(mZIMGroupFullInfo(info)))
        }
    }
}
