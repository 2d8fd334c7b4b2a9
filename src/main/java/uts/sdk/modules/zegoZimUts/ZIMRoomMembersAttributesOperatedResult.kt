package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 设置所有成员视角属性结果
 *
 * @param roomID The ID of the room where the data entry is returned to operate on the members' view attributes.
 * @param infos Contains information about why the attribute operation failed.
 * @param errorUserList The user ID list of operation fails.
 */
open class ZIMRoomMembersAttributesOperatedResult constructor(@JsonNotNull var roomID: String, @JsonNotNull var infos: UTSArray<ZIMRoomMemberAttributesOperatedInfo>, @JsonNotNull var errorUserList: UTSArray<String>) : UTSObject() {}
