package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupAvatarUrlUpdatedCallback
import im.zego.zim.entity.ZIMError

class UpdateGroupAvatarUrlCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMGroupAvatarUrlUpdatedResult>): ZIMGroupAvatarUrlUpdatedCallback {
    override fun onGroupAvatarUrlUpdated(groupID: String, groupAvatarUrl: String, errorInfo: ZIMError) {
        // Only when isSucc(errorInfo, reject) returns true are groupID and groupAvatarUrl passed
        // to resolve, unchanged.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMGroupAvatarUrlUpdatedResult (
                groupID = groupID,
                groupAvatarUrl = groupAvatarUrl
            ))
        }
    }
}
