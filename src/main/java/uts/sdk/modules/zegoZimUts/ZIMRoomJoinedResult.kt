/*
 * Result holding the full room info of a joined room, the same shape as the created and entered
 * results.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomJoinedResult: UTSObject {
	@JsonNotNull
	public var roomInfo: ZIMRoomFullInfo
	constructor(
		roomInfo: ZIMRoomFullInfo
	): super() {
		this.roomInfo = roomInfo
	}
}
