/*
 * Bridges the paged room-member-attributes query to resolve/reject. It returns the room ID, the
 * converted attribute infos and nextFlag.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomMemberAttributesListQueriedCallback

internal class RoomMemberAttributesListCallback(
	private val reject: (err: Any) -> Unit,
	private val resolve: (data: ZIMRoomMemberAttributesListQueriedResult) -> Unit
) : ZIMRoomMemberAttributesListQueriedCallback {
	override fun onRoomMemberAttributesListQueried(roomID: String, infos: ArrayList<im.zego.zim.entity.ZIMRoomMemberAttributesInfo>, nextFlag: String, errorInfo: im.zego.zim.entity.ZIMError) {
		val isSucc = isSucc(errorInfo, reject)
		if (isSucc) {
			// nextFlag is passed through as the String the SDK gave, with no conversion.
			resolve(ZIMRoomMemberAttributesListQueriedResult(
			    roomID = roomID, 
				infos = mZIMRoomMemberAttributesInfoList(infos),
				nextFlag = nextFlag
			))
		}
	}
}
