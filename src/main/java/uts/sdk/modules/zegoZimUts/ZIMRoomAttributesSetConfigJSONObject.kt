/*
 * JSON-object form of the room attribute set options, with the same three flags, all starting
 * false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMRoomAttributesSetConfigJSONObject: UTSJSONObject {
	constructor(): super()
	public var isForce: Boolean = false
	public var isUpdateOwner: Boolean = false
	public var isDeleteAfterOwnerLeft: Boolean = false
}
