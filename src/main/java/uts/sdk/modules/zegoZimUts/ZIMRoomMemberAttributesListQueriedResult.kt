/*
 * One page of member attribute query results for a room: the ID of that room, the member entries
 * and a nextFlag string.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMRoomMemberAttributesListQueriedResult: UTSObject {
	@JsonNotNull
	public var roomID: String
	@JsonNotNull
	public var infos: UTSArray<ZIMRoomMemberAttributesInfo>
	/**
	 * The query config also carries a nextFlag string of the same type.
	 */
	@JsonNotNull
	public var nextFlag: String
	constructor(
		roomID: String,
		infos: UTSArray<ZIMRoomMemberAttributesInfo>,
		nextFlag: String
	): super() {
		this.roomID = roomID
		this.infos = infos
		this.nextFlag = nextFlag
	}
}
