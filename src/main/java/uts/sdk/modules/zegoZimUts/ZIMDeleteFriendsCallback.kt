/*
 * Reports a friend deletion. The SDK hands back only a list of users that failed plus errorInfo.
 * On success, that list is converted by mZIMErrorUserInfoList into a ZIMFriendsDeletedResult for
 * resolve.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendsDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMErrorUserInfo
import java.util.ArrayList

internal class ZIMDeleteFriendsCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMFriendsDeletedResult) -> Unit
) : ZIMFriendsDeletedCallback {

    @Override
    override fun onFriendsDeletedCallback(
        infos: ArrayList<ZIMErrorUserInfo>,
        errorInfo: ZIMError
    ) {
        if (isSucc(errorInfo, reject)) {
            val res = ZIMFriendsDeletedResult(
                errorUserList = mZIMErrorUserInfoList(infos)
            )
            resolve(res)
        }
    }

}
