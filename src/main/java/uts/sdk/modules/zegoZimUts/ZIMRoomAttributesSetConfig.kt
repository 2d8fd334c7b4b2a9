/*
 * Bundles three boolean options for setting room attributes. Each defaults to false, so
 * constructing it with no arguments turns every option off.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomAttributesSetConfig: UTSObject {
	@JsonNotNull
	public var isForce: Boolean
	@JsonNotNull
	public var isUpdateOwner: Boolean
	@JsonNotNull
	public var isDeleteAfterOwnerLeft: Boolean
	/**
	 * Named arguments let a caller enable one flag alone; for example, isUpdateOwner = true leaves
	 * isForce and isDeleteAfterOwnerLeft false.
	 */
	constructor(
		isForce: Boolean = false,
		isUpdateOwner: Boolean = false,
		isDeleteAfterOwnerLeft: Boolean = false
	): super() {
		this.isForce = isForce
		this.isUpdateOwner = isUpdateOwner
		this.isDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft
	}
}
