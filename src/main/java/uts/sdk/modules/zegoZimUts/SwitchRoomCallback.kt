package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomSwitchedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMRoomFullInfo

class SwitchRoomCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMRoomSwitchedResult>): ZIMRoomSwitchedCallback {
    override fun onRoomSwitched(info: ZIMRoomFullInfo, errorInfo: ZIMError) {
        // resolve runs only when isSucc(errorInfo, reject) returns true; info is converted by
        // mZIMRoomFullInfo.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMRoomSwitchedResult (
                roomInfo = mZIMRoomFullInfo(info)
            ))
        }
    }
}
