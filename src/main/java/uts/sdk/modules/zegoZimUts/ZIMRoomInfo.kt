/*
 * Basic room description made of an ID and a display name, both required strings assigned by the
 * constructor.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomInfo: UTSObject {
	@JsonNotNull
	public var roomID: String
	@JsonNotNull
	public var roomName: String
	constructor(
		roomID: String,
		roomName: String
	): super() {
		this.roomID = roomID
		this.roomName = roomName
	}
}
