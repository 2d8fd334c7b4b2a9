/*
 * Holds the outcome of a room attribute operation: the ID of the room it applied to and the keys
 * reported as errors. Both are required by the constructor, and errorKeys may be an empty array.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMRoomAttributesOperatedResult: UTSObject {
	@JsonNotNull
	public var roomID: String
	@JsonNotNull
	public var errorKeys: UTSArray<String>
	constructor(
		roomID: String,
		errorKeys: UTSArray<String>
	): super() {
		this.roomID = roomID
		this.errorKeys = errorKeys
	}
}
