/*
 * Wraps a room's base info, which holds its ID and name, as one required field.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomFullInfo: UTSObject {
	@JsonNotNull
	public var baseInfo: ZIMRoomInfo
	constructor(
		baseInfo: ZIMRoomInfo
	): super() {
		this.baseInfo = baseInfo
	}
}
