/*
 * JSON-object form of room info; both fields are lateinit, so reading either one before assignment
 * throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMRoomInfoJSONObject: UTSJSONObject {
	constructor(): super()
	public lateinit var roomID: String
	public lateinit var roomName: String
}
