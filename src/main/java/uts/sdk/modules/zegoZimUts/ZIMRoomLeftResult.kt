/*
 * Result of leaving a room; it carries only the ID of that room.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomLeftResult: UTSObject {
	@JsonNotNull
	public var roomID: String
	constructor(
		roomID: String
	): super() {
		this.roomID = roomID
	}
}
