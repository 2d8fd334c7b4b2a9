/*
 * Adapts the room-members-attributes query callback. It resolves with the room ID and the
 * converted attribute infos when isSucc accepts errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomMembersAttributesQueriedCallback

internal class RoomMembersAttributesCallback(
	private val reject: (err: Any) -> Unit,
	private val resolve: (data: ZIMRoomMembersAttributesQueriedResult) -> Unit
) : ZIMRoomMembersAttributesQueriedCallback {
	override fun onRoomMembersAttributesQueried(roomID: String, infos: ArrayList<im.zego.zim.entity.ZIMRoomMemberAttributesInfo>, errorInfo: im.zego.zim.entity.ZIMError) {
		val isSucc = isSucc(errorInfo, reject)
		if (isSucc) {
			// roomID is positional while infos is named, so the constructor's first parameter must
			// stay the room ID.
			resolve(
				ZIMRoomMembersAttributesQueriedResult(
					roomID,
					infos = mZIMRoomMemberAttributesInfoList(infos))
			)
		}
	}
}
