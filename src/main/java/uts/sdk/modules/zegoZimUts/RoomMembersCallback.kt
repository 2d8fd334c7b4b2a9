/*
 * Turns the room-members query callback into resolve/reject. It returns the found members together
 * with the per-user failures from errorUserList.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomMembersQueriedCallback

internal class RoomMembersCallback(
	private val reject: (err: Any) -> Unit,
	private val resolve: (data: ZIMRoomMembersQueriedResult) -> Unit
) : ZIMRoomMembersQueriedCallback {
	override fun onRoomMembersQueried(roomID: String, infos: ArrayList<im.zego.zim.entity.ZIMRoomMemberInfo>, errorUserList: ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>, errorInfo: im.zego.zim.entity.ZIMError) {
		val isSucc = isSucc(errorInfo, reject)
		if (isSucc) {
			// Positional order matters here: roomID, the member list, then the error user list.
			// Entries in errorUserList do not cause reject.
			resolve(ZIMRoomMembersQueriedResult(
				roomID,
				mZIMRoomMemberInfoList(infos),
				mZIMErrorUserInfoList(errorUserList)
			))
		}
	}
}
