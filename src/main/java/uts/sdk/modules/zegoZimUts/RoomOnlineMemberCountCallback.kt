/*
 * Wraps the online-member-count query callback. On success it resolves with the room ID and the
 * count as the SDK gave it; on failure only isSucc receives reject, so resolve is skipped.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback

internal class RoomOnlineMemberCountCallback(
	private val reject: (err: Any) -> Unit,
	private val resolve: (data: ZIMRoomOnlineMemberCountQueriedResult) -> Unit
) : ZIMRoomOnlineMemberCountQueriedCallback {
	override fun onRoomOnlineMemberCountQueried(roomID: String, count: Int, errorInfo: im.zego.zim.entity.ZIMError) {
		val isSucc = isSucc(errorInfo, reject)
		if (isSucc) {
			resolve(ZIMRoomOnlineMemberCountQueriedResult(
			    roomID = roomID, 
				count = count
			))
		}
	}
}
