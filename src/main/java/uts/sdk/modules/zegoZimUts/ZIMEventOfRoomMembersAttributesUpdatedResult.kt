/*
 * Carries a room ID, the member attribute update infos and one ZIMRoomOperatedInfo; all three are
 * required, non-null constructor properties.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMEventOfRoomMembersAttributesUpdatedResult(
	@JsonNotNull
    open var roomID: String,
	@JsonNotNull
    open var infos: UTSArray<ZIMRoomMemberAttributesUpdateInfo>,
	@JsonNotNull
    open var operatedInfo: ZIMRoomOperatedInfo
): UTSObject()
