/*
 * Adapts the SDK's room-joined callback. When isSucc accepts the error info, it converts the full
 * room info with mZIMRoomFullInfo and resolves with a ZIMRoomJoinedResult.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomJoinedCallback

class JoinRoomCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMRoomJoinedResult) -> Unit
) : ZIMRoomJoinedCallback {
    override fun onRoomJoined(info: im.zego.zim.entity.ZIMRoomFullInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMRoomJoinedResult(mZIMRoomFullInfo(info)))
        }
    }
}
