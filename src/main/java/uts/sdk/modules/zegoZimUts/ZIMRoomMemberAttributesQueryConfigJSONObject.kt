/*
 * JSON-object form of the member attribute query options; count and nextFlag are lateinit and must
 * be assigned before they are read.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMRoomMemberAttributesQueryConfigJSONObject: UTSJSONObject {
	constructor(): super()
	public lateinit var count: Number
	public lateinit var nextFlag: String
}
