/*
 * Pairs a room ID with that room's attributes, held as a JSON object. Both are required at
 * construction and have no defaults, so neither field can start out null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ZIMRoomAttributesQueriedResult: UTSObject {
	@JsonNotNull
	public var roomID: String
	@JsonNotNull
	public var roomAttributes: UTSJSONObject
	constructor(
		roomID: String,
		roomAttributes: UTSJSONObject
	): super() {
		this.roomID = roomID
		this.roomAttributes = roomAttributes
	}
}
