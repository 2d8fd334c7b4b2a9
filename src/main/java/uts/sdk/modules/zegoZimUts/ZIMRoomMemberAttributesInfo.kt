/*
 * Associates one user ID with that user's attributes, held as a JSON object. This type is the
 * element of the member attribute list query result and the payload of the operated info.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ZIMRoomMemberAttributesInfo: UTSObject {
	@JsonNotNull
	public var userID: String
	@JsonNotNull
	public var attributes: UTSJSONObject
	constructor(
		userID: String,
		attributes: UTSJSONObject
	): super() {
		this.userID = userID
		this.attributes = attributes
	}
}
