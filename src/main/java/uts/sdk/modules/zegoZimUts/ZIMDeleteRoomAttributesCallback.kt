/*
 * Reports the outcome of deleting room attributes. On success, the room ID and the keys that
 * failed are wrapped in a ZIMRoomAttributesOperatedResult and passed to resolve.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomAttributesOperatedCallback
import im.zego.zim.entity.ZIMError
import io.dcloud.uts.UTSArray
import java.util.ArrayList

internal class ZIMDeleteRoomAttributesCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMRoomAttributesOperatedResult) -> Unit
) : ZIMRoomAttributesOperatedCallback {

    @Override
    override fun onRoomAttributesOperated(
        roomID: String,
        infos: ArrayList<String>,
        errorInfo: ZIMError
    ) {
        if (isSucc(errorInfo, reject)) {
            val res = ZIMRoomAttributesOperatedResult(
                roomID = roomID,
                errorKeys = UTSArray.fromNative(infos) as UTSArray<String>
            )
            resolve(res)
        }
    }

}
