/*
 * Single option for setting member attributes, isDeleteAfterOwnerLeft, which is false unless the
 * caller passes true.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomMemberAttributesSetConfig: UTSObject {
	@JsonNotNull
	public var isDeleteAfterOwnerLeft: Boolean
	constructor(
		isDeleteAfterOwnerLeft: Boolean = false
	): super() {
		this.isDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft
	}
}
