/*
 * Pairs a room ID with a list of ZIMUserInfo members; both constructor fields are required and
 * non-nullable.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMEventOfRoomMemberChangedResult(
	@JsonNotNull
    open var roomID: String,
	@JsonNotNull
    open var memberList: UTSArray<ZIMUserInfo>
): UTSObject()
