package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 拒接房间通话的配置
open class ZIMCallRejectConfig(
    // 自定义的扩展信息
    @JsonNotNull
    var extendedData: String
) : UTSObject()
