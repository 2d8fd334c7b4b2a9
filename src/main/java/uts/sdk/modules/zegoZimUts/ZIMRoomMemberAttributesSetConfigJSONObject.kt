/*
 * JSON-object form of the member attribute set option, which starts out false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMRoomMemberAttributesSetConfigJSONObject: UTSJSONObject {
	constructor(): super()
	public var isDeleteAfterOwnerLeft: Boolean = false
}
