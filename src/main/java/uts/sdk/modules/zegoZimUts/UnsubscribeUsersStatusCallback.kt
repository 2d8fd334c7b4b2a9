package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMUsersStatusUnsubscribedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMErrorUserInfo

class UnsubscribeUsersStatusCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMUsersStatusUnsubscribedResult>): ZIMUsersStatusUnsubscribedCallback {
    override fun onUsersStatusUnsubscribed(infos: ArrayList<ZIMErrorUserInfo>, errorInfo: ZIMError) {
        // resolve runs only when isSucc(errorInfo, reject) returns true; infos is converted the
        // same way as for subscribing.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMUsersStatusUnsubscribedResult (
                errorUserList = mZIMErrorUserInfoList(infos)
            ))
        }
    }
}
