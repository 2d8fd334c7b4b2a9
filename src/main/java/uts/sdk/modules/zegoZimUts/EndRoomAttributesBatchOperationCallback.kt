/*
 * Adapts the SDK's callback for the end of a room-attribute batch operation. Resolve runs only
 * when isSucc accepts the error info, and it receives the room ID wrapped in
 * ZIMRoomAttributesBatchOperatedResult.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomAttributesBatchOperatedCallback

class EndRoomAttributesBatchOperationCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMRoomAttributesBatchOperatedResult) -> Unit
) : ZIMRoomAttributesBatchOperatedCallback {
    override fun onRoomAttributesBatchOperated(roomID: String, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMRoomAttributesBatchOperatedResult(roomID))
        }
    }
}
