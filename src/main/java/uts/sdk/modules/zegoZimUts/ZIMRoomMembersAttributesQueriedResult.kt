package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 获取成员视角属性信息列表结果
 *
 * @param roomID 房间 ID
 * @param infos List of attribute information of the member
 */
open class ZIMRoomMembersAttributesQueriedResult constructor(@JsonNotNull var roomID: String, @JsonNotNull var infos: UTSArray<ZIMRoomMemberAttributesInfo>) : UTSObject() {}
