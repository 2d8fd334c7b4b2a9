/*
 * Adapts the SDK's room-entered callback. On an accepted error check, it converts the full room
 * info through mZIMRoomFullInfo and resolves with a ZIMRoomEnteredResult.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomEnteredCallback

class EnterRoomCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMRoomEnteredResult) -> Unit
) : ZIMRoomEnteredCallback {
    override fun onRoomEntered(info: im.zego.zim.entity.ZIMRoomFullInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMRoomEnteredResult(mZIMRoomFullInfo(info)))
        }
    }
}
