package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMUsersStatusSubscribedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMErrorUserInfo

class SubscribeUsersStatusCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMUsersStatusSubscribedResult>): ZIMUsersStatusSubscribedCallback {
    override fun onUsersStatusSubscribed(infos: ArrayList<ZIMErrorUserInfo>, errorInfo: ZIMError) {
        // resolve runs only when isSucc(errorInfo, reject) returns true; each infos entry is
        // converted by mZIMErrorUserInfoList.
        if(isSucc(errorInfo, reject)) {
            resolve(ZIMUsersStatusSubscribedResult (
                errorUserList = mZIMErrorUserInfoList(infos)
            ))
        }
    }
}
