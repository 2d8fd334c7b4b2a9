/*
 * Bridges the native group-members mute callback to resolve/reject functions, converting the
 * native user ID list into a UTSArray and the failed-user list before resolving.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMembersMutedCallback
import io.dcloud.uts.UTSArray

class MuteGroupMembersCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMGroupMembersMutedResult)->Unit) : ZIMGroupMembersMutedCallback {
	override fun onGroupMembersMuted(groupID: String, isMute: Boolean, duration: Int, infos: java.util.ArrayList<String>, errorUserList: java.util.ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			// Per-user failures do not trigger reject; they reach the caller in errorUserList
			// inside the same resolved result.
			resolve(ZIMGroupMembersMutedResult(groupID = groupID,isMute = isMute,duration = duration,mutedUserIDs = UTSArray.fromNative(infos) as UTSArray<String>,errorUserList = mZIMErrorUserInfoList(errorUserList)));
		}
	}
}
