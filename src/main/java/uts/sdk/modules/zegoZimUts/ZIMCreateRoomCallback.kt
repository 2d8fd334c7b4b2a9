/*
 * Wraps the created room's full info into a ZIMRoomCreatedResult through mZIMRoomFullInfo. It is
 * passed to resolve only when isSucc returns true for errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomCreatedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMRoomFullInfo

internal class ZIMCreateRoomCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMRoomCreatedResult) -> Unit
) : ZIMRoomCreatedCallback {

    @Override
    override fun onRoomCreated(info: ZIMRoomFullInfo, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {

            val res = ZIMRoomCreatedResult(
                roomInfo = mZIMRoomFullInfo(info)
            )
            resolve(res)
        }
    }

}
