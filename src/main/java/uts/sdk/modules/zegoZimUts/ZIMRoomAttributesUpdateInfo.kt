/*
 * Describes a change to room attributes as a numeric action code together with the affected
 * attributes, held as a JSON object; both are required.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ZIMRoomAttributesUpdateInfo: UTSObject {
	@JsonNotNull
	public var action: Number
	@JsonNotNull
	public var roomAttributes: UTSJSONObject
	constructor(
		action: Number,
		roomAttributes: UTSJSONObject
	): super() {
		this.action = action
		this.roomAttributes = roomAttributes
	}
}
