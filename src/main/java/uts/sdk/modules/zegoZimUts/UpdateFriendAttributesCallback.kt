package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendAttributesUpdatedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMFriendInfo

class UpdateFriendAttributesCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMFriendAttributesUpdatedResult>): ZIMFriendAttributesUpdatedCallback {
    override fun onFriendAttributesUpdated(info: ZIMFriendInfo, errorInfo: ZIMError) {
        // resolve runs only when isSucc(errorInfo, reject) returns true; info uses the same
        // mZIMFriendInfo conversion as alias updates.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMFriendAttributesUpdatedResult (
                friendInfo = mZIMFriendInfo(info)
            ))
        }
    }
}
