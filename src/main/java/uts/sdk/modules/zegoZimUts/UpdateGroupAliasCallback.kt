package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupAliasUpdatedCallback
import im.zego.zim.entity.ZIMError

class UpdateGroupAliasCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMGroupAliasUpdatedResult>): ZIMGroupAliasUpdatedCallback {
    override fun onGroupAliasUpdated(groupID: String, groupAlias: String, errorInfo: ZIMError) {
        // Only when isSucc(errorInfo, reject) returns true are groupID and groupAlias passed to
        // resolve, unchanged.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMGroupAliasUpdatedResult (
                groupID = groupID,
                groupAlias = groupAlias
            ))
        }
    }
}
