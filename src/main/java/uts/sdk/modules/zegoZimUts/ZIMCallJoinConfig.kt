package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 加入房间通话的配置
open class ZIMCallJoinConfig(
    // 自定义信息
    @JsonNotNull
    var extendedData: String
) : UTSObject()
