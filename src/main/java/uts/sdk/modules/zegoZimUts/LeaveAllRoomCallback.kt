/*
 * Adapts the SDK's leave-all-rooms callback. When isSucc accepts the error info, it wraps the
 * native list of left room IDs through UTSArray.fromNative and resolves with it.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomAllLeftCallback

import io.dcloud.uts.UTSArray

class LeaveAllRoomCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMRoomAllLeftResult) -> Unit
) : ZIMRoomAllLeftCallback {
    override fun onRoomAllLeft(infos: ArrayList<String>, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMRoomAllLeftResult(UTSArray.fromNative(infos) as UTSArray<String>))
        }
    }
}
