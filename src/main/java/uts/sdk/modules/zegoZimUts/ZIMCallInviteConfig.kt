package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 邀请用户加入视频通话的配置
open class ZIMCallInviteConfig(
	// 房间通话模式
    @JsonNotNull
    var mode: Number,
	// 呼叫邀请超时时间, 单位: 秒
    @JsonNotNull
    var timeout: Number,
	// 自定义信息
    @JsonNotNull
    var extendedData: String,
	// 设置是否开启未接受检查
    var enableNotReceivedCheck: Boolean? = null,
	// 离线推送配置信息
    var pushConfig: ZIMPushConfig? = null
) : UTSObject()
