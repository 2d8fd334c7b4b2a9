/*
 * Carries the full room info for an entered room, supplied through the constructor.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomEnteredResult: UTSObject {
	@JsonNotNull
	public var roomInfo: ZIMRoomFullInfo
	constructor(
		roomInfo: ZIMRoomFullInfo
	): super() {
		this.roomInfo = roomInfo
	}
}
