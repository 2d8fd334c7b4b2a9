package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMemberRoleUpdatedCallback
import im.zego.zim.entity.ZIMError

class SetGroupMemberRoleCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMGroupMemberRoleUpdatedResult>): ZIMGroupMemberRoleUpdatedCallback {
    override fun onGroupMemberRoleUpdated(groupID: String, forUserID: String, role: Int, errorInfo: ZIMError) {
        if(isSucc(errorInfo, reject)) {
            // Reached only when isSucc(errorInfo, reject) returns true; the Int role is handed
            // on as a Number.
            resolve(ZIMGroupMemberRoleUpdatedResult (
                groupID = groupID,
                forUserID = forUserID,
                role = role as Number
            ))
        }
    }
}
