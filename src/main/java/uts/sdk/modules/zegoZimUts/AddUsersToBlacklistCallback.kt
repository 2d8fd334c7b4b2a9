/*
 * Adapts the blacklist-add callback to resolve/reject; on a true isSucc the SDK's per-user error
 * list goes through mZIMErrorUserInfoList, so the resolved result holds that list even though the
 * overall call succeeded.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMBlacklistUsersAddedCallback

internal class AddUsersToBlacklistCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMBlacklistUsersAddedResult) -> Unit) : ZIMBlacklistUsersAddedCallback {

    override fun onBlacklistUsersAdded(infos: ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMBlacklistUsersAddedResult(mZIMErrorUserInfoList(infos)))
        }
    }
}
