package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupBeInviteModeUpdatedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMGroupBeInviteMode

class UpdateGroupBeInviteModeCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMGroupBeInviteModeUpdatedResult>): ZIMGroupBeInviteModeUpdatedCallback {
    override fun onGroupBeInviteModeUpdated(groupID: String, mode: ZIMGroupBeInviteMode, errorInfo: ZIMError) {
        // resolve runs only when isSucc(errorInfo, reject) returns true; mode is sent as its
        // value() number, not the enum.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMGroupBeInviteModeUpdatedResult (
                groupID = groupID,
                mode = mode.value() 
            ))
        }
    }
}
