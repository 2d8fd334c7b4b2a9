/*
 * Reports an operation on one member's attributes: the member's attributes info plus the keys
 * reported as errors. errorKeys is required but may be an empty array.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMRoomMemberAttributesOperatedInfo: UTSObject {
	@JsonNotNull
	public var attributesInfo: ZIMRoomMemberAttributesInfo
	@JsonNotNull
	public var errorKeys: UTSArray<String>
	constructor(
		attributesInfo: ZIMRoomMemberAttributesInfo,
		errorKeys: UTSArray<String>
	): super() {
		this.attributesInfo = attributesInfo
		this.errorKeys = errorKeys
	}
}
