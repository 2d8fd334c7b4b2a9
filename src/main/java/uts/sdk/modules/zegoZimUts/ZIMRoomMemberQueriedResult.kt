package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 分页查询房间成员信息结果
 *
 * @param roomID The ID of the room for which the member list is to be queried.
 * @param memberList List of information about all members queried.
 * @param nextFlag Next page flag.
 */
open class ZIMRoomMemberQueriedResult constructor(@JsonNotNull var roomID: String, @JsonNotNull var memberList: UTSArray<ZIMUserInfo>, @JsonNotNull var nextFlag: String) : UTSObject() {}
