/*
 * Bridges the SDK's group-creation reply. Once isSucc accepts errorInfo, the full group info, the
 * member list and the per-user error list are each converted by their mZIM helper. The three
 * converted values are then bundled into one ZIMGroupCreatedResult for resolve.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupCreatedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMErrorUserInfo
import im.zego.zim.entity.ZIMGroupFullInfo
import im.zego.zim.entity.ZIMGroupMemberInfo
import java.util.ArrayList

internal class ZIMCreateGroupCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMGroupCreatedResult) -> Unit
) : ZIMGroupCreatedCallback {

    @Override
    override fun onGroupCreated(
        info: ZIMGroupFullInfo,
        infos: ArrayList<ZIMGroupMemberInfo>,
        errorUserList: ArrayList<ZIMErrorUserInfo>,
        errorInfo: ZIMError
    ) {
        // Returns early without resolving when isSucc rejects errorInfo, so no conversion is
        // attempted on a failed reply.
        if (!isSucc(errorInfo, reject)) return
        val res = ZIMGroupCreatedResult(
            groupInfo = mZIMGroupFullInfo(info),
            userList = mZIMGroupMemberInfoList(infos),
            errorUserList = mZIMErrorUserInfoList(errorUserList)
        )
        resolve(res)
    }

}
