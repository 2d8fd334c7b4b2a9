/*
 * Carries one boolean option for deleting room attributes, isForce, which is false unless the
 * caller passes true.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomAttributesDeleteConfig: UTSObject {
	@JsonNotNull
	public var isForce: Boolean
	constructor(
		isForce: Boolean = false
	): super() {
		this.isForce = isForce
	}
}
