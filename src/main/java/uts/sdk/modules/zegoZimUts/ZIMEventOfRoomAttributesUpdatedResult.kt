/*
 * Holds a room ID and its list of room attribute update infos; both constructor fields are
 * required, non-null values.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMEventOfRoomAttributesUpdatedResult(
	@JsonNotNull
    open var roomID: String,
	@JsonNotNull
    open var infos: UTSArray<ZIMRoomAttributesUpdateInfo>
): UTSObject()
