/*
 * Pairs a room ID with returned ZIMRoomMemberInfo entries and a separate list of ZIMErrorUserInfo
 * entries.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMRoomMembersQueriedResult constructor(@JsonNotNull var roomID: String, @JsonNotNull var memberList: UTSArray<ZIMRoomMemberInfo>, @JsonNotNull var errorUserList: UTSArray<ZIMErrorUserInfo>) : UTSObject() {}
