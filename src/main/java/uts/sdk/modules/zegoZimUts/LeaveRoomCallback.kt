/*
 * Adapts the SDK's room-left callback. Resolve runs only when isSucc accepts the error info, and
 * it receives the room ID.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomLeftCallback

class LeaveRoomCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMRoomLeftResult) -> Unit
) : ZIMRoomLeftCallback {
    override fun onRoomLeft(roomID: String, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMRoomLeftResult(roomID))
        }
    }
}
