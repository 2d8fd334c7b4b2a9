/*
 * Options for querying member attributes: a count and a nextFlag string, both required with no
 * defaults.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomMemberAttributesQueryConfig: UTSObject {
	@JsonNotNull
	public var count: Number
	@JsonNotNull
	public var nextFlag: String
	constructor(
		count: Number,
		nextFlag: String
	): super() {
		this.count = count
		this.nextFlag = nextFlag
	}
}
