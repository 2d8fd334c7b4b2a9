package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 退出房间通话的配置
open class ZIMCallQuitConfig(
	// 自定义的扩展信息
    @JsonNotNull
    var extendedData: String,
	// 离线推送配置信息
    var pushConfig: ZIMPushConfig? = null
) : UTSObject()
