/*
 * Turns the SDK's friend-relation check reply into a single promise-style outcome.
 * onFriendsChecked first passes errorInfo and reject to isSucc. Only when isSucc returns true does
 * it convert the relation infos and the per-user error list with the mZIM helpers and pass one
 * ZIMFriendsRelationCheckedResult to resolve.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendsRelationCheckedCallback
import im.zego.zim.entity.ZIMErrorUserInfo
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMFriendRelationInfo
import java.util.ArrayList

internal class ZIMCheckFriendsRelationCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMFriendsRelationCheckedResult) -> Unit
) : ZIMFriendsRelationCheckedCallback {

    @Override
    override fun onFriendsChecked(
        infos: ArrayList<ZIMFriendRelationInfo>,
        errorUserList: ArrayList<ZIMErrorUserInfo>,
        errorInfo: ZIMError
    ) {
        // If isSucc returns false, nothing below runs, so resolve is never called for that reply.
        if (!isSucc(errorInfo, reject)) return
        val res = ZIMFriendsRelationCheckedResult(
            relationInfos = mZIMFriendRelationInfoList(infos),
            errorUserList = mZIMErrorUserInfoList(errorUserList)
        )
        resolve(res)
    }

}
