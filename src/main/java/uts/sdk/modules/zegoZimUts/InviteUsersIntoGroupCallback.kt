/*
 * Adapts the SDK's group-invite callback to the resolve/reject pair.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupUsersInvitedCallback

class InviteUsersIntoGroupCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMGroupUsersInvitedResult) -> Unit
) : ZIMGroupUsersInvitedCallback {
    override fun onGroupUsersInvited(
        groupID: String,
        infos: ArrayList<im.zego.zim.entity.ZIMGroupMemberInfo>,
        errorUserList: ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>,
        errorInfo: im.zego.zim.entity.ZIMError
    ) {
        // Resolve runs only when isSucc accepts the overall error. Even then, errorUserList can
        // name users who were not invited, so callers must check it alongside userList. Both lists
        // are converted into module types before resolving.
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(
                ZIMGroupUsersInvitedResult(
                    groupID = groupID,
                    userList = mZIMGroupMemberInfoList(infos),
                    errorUserList = mZIMErrorUserInfoList(errorUserList)
                )
            )
        }
    }
}
