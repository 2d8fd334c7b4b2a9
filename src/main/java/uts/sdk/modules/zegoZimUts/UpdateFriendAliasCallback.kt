package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendAliasUpdatedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMFriendInfo

class UpdateFriendAliasCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMFriendAliasUpdatedResult>): ZIMFriendAliasUpdatedCallback {
    override fun onFriendAliasUpdated(info: ZIMFriendInfo, errorInfo: ZIMError) {
        // resolve runs only when isSucc(errorInfo, reject) returns true; info is converted by
        // mZIMFriendInfo.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMFriendAliasUpdatedResult (
                friendInfo = mZIMFriendInfo(info)
            ))
        }
    }
}
