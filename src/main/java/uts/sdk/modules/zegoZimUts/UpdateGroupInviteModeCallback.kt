package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupInviteModeUpdatedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMGroupInviteMode

class UpdateGroupInviteModeCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMGroupInviteModeUpdatedResult>): ZIMGroupInviteModeUpdatedCallback {
    override fun onGroupInviteModeUpdated(groupID: String, mode: ZIMGroupInviteMode, errorInfo: ZIMError) {
        // resolve runs only when isSucc(errorInfo, reject) returns true; mode is sent as its
        // value() number, not the enum.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMGroupInviteModeUpdatedResult (
                groupID = groupID,
                mode = mode.value() 
            ))
        }
    }
}
