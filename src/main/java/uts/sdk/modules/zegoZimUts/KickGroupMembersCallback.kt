/*
 * Adapts the SDK's callback for kicking group members to the resolve/reject pair.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMemberKickedCallback

import io.dcloud.uts.UTSArray

class KickGroupMembersCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMGroupMemberKickedResult) -> Unit
) : ZIMGroupMemberKickedCallback {
    override fun onGroupMemberKicked(
        groupID: String,
        infos: ArrayList<String>,
        errorUserList: ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>,
        errorInfo: im.zego.zim.entity.ZIMError
    ) {
        if (isSucc(errorInfo, reject)) {
            // The kicked IDs arrive as a native ArrayList and are wrapped into a UTSArray. Users
            // the SDK could not kick are returned separately in errorUserList, so a successful
            // result may still hold failures.
            resolve.invoke(
                ZIMGroupMemberKickedResult(
                    groupID = groupID,
                    kickedUserIDs = UTSArray.fromNative(infos) as UTSArray<String>,
                    errorUserList = mZIMErrorUserInfoList(errorUserList)
                )
            )
        }
    }
}
