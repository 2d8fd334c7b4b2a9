package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 呼叫列表的查询设置
open class ZIMCallInvitationQueryConfig(
	// 查询数量
    @JsonNotNull
    var count: Number,
	// 下次查询标识
    @JsonNotNull
    var nextFlag: Number
) : UTSObject()
