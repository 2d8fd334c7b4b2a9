/*
 * Adapts the member-nickname-updated callback: on success it resolves with the group ID, the
 * target user ID and the nickname as the SDK reported them.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMemberNicknameUpdatedCallback
import im.zego.zim.entity.ZIMError

@Suppress("DEPRECATION_ERROR")
internal class SetGroupMemberNicknameCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMGroupMemberNicknameUpdatedResult) -> Unit): ZIMGroupMemberNicknameUpdatedCallback {
    override fun onGroupMemberNicknameUpdated(groupID: String, forUserID: String, nickname: String, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            // All three strings pass through without conversion, unlike sibling callbacks that map
            // lists or enums.
            resolve(ZIMGroupMemberNicknameUpdatedResult(groupID, forUserID, nickname));
        }
    }
}
