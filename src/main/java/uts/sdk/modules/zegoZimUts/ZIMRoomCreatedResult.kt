/*
 * Result wrapper that holds one required full room info object and adds no other data.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomCreatedResult: UTSObject {
	@JsonNotNull
	public var roomInfo: ZIMRoomFullInfo
	constructor(
		roomInfo: ZIMRoomFullInfo
	): super() {
		this.roomInfo = roomInfo
	}
}
