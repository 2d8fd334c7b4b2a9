/*
 * Wraps the room-attributes query callback. A successful query resolves with the room ID and the
 * attribute map passed through mMap, while failures go only to isSucc with reject.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback

internal class RoomAllAttributesCallback(
	private val reject: (err: Any) -> Unit,
	private val resolve: (data: ZIMRoomAttributesQueriedResult) -> Unit
) : ZIMRoomAttributesQueriedCallback {
	override fun onRoomAttributesQueried(roomID: String, roomAttributes: HashMap<String, String>, errorInfo: im.zego.zim.entity.ZIMError) {
		val isSucc = isSucc(errorInfo, reject)
		if (isSucc) {
			resolve(ZIMRoomAttributesQueriedResult(
                roomID, mMap(roomAttributes)
			))
		}
	}
}
