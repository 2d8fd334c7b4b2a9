package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 分页查询房间内在线成员列表配置信息
 *
 */
open class ZIMRoomMemberQueryConfig constructor(@JsonNotNull var count: Number, @JsonNotNull var nextFlag: String) : UTSObject() {}
