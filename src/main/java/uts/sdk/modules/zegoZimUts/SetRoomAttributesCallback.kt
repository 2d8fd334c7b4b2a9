package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomAttributesOperatedCallback
import im.zego.zim.entity.ZIMError
import io.dcloud.uts.UTSArray

class SetRoomAttributesCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMRoomAttributesOperatedResult>): ZIMRoomAttributesOperatedCallback {
    override fun onRoomAttributesOperated(roomID: String, infos: ArrayList<String>, errorInfo: ZIMError) {
        if(isSucc(errorInfo, reject)) {
            
            // Reached only when isSucc(errorInfo, reject) returns true; the native infos list is
            // wrapped as a UTSArray of strings.
            resolve(ZIMRoomAttributesOperatedResult (
                roomID = roomID,
                errorKeys = UTSArray.fromNative(infos) as UTSArray<String>
            ))
        }
    }
}
