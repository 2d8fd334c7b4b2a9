package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomMembersAttributesOperatedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMRoomMemberAttributesOperatedInfo
import io.dcloud.uts.UTSArray

class SetRoomMembersAttributesCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMRoomMembersAttributesOperatedResult>): ZIMRoomMembersAttributesOperatedCallback {
    override fun onRoomMembersAttributesOperated(roomID: String, infos: ArrayList<ZIMRoomMemberAttributesOperatedInfo>, errorUserList: ArrayList<String>, errorInfo: ZIMError) {
        // resolve runs only when isSucc(errorInfo, reject) returns true, yet errorUserList is
        // still returned then, so a resolved result may list users.
        if(isSucc(errorInfo, reject)) {
            
            // infos goes through mZIMRoomMemberAttributesOperatedInfoList; errorUserList is
            // only wrapped.
            resolve(ZIMRoomMembersAttributesOperatedResult (
                roomID = roomID,
                infos = mZIMRoomMemberAttributesOperatedInfoList(infos),
                errorUserList = UTSArray.fromNative(errorUserList) as UTSArray<String>
            ))
        }
    }
}
