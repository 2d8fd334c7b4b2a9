/*
 * Converts the paged room-member query callback into one resolve call with roomID, the members
 * converted by mZIMUserInfoList and the String nextFlag. An error in errorInfo is handed to isSucc
 * with reject instead.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomMemberQueriedCallback

internal class RoomMemberListCallback(
	private val reject: (err: Any) -> Unit,
	private val resolve: (data: ZIMRoomMemberQueriedResult) -> Unit
) : ZIMRoomMemberQueriedCallback {
	override fun onRoomMemberQueried(roomID: String, infos: ArrayList<im.zego.zim.entity.ZIMUserInfo>, nextFlag: String, errorInfo: im.zego.zim.entity.ZIMError) {
		val isSucc = isSucc(errorInfo, reject)
		if (isSucc) {
			resolve(ZIMRoomMemberQueriedResult(
			    roomID = roomID,
				memberList = mZIMUserInfoList(infos),
				nextFlag = nextFlag
			))
		}
	}
}
