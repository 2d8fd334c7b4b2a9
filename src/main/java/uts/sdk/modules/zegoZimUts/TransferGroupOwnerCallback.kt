package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupOwnerTransferredCallback
import im.zego.zim.entity.ZIMError

class TransferGroupOwnerCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMGroupOwnerTransferredResult>): ZIMGroupOwnerTransferredCallback {
    override fun onGroupOwnerTransferred(groupID: String, toUserID: String, errorInfo: ZIMError) {
        // Only when isSucc(errorInfo, reject) returns true are groupID and toUserID passed to
        // resolve, unchanged.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMGroupOwnerTransferredResult (
                groupID = groupID,
                toUserID = toUserID
            ))
        }
    }
}
