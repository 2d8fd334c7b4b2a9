package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 退出房间通话的结果
open class ZIMCallQuitSentResult(
	// 房间通话ID
    @JsonNotNull
    var callID: String,
	// 房间通话创建的时间, 单位: 毫秒
    @JsonNotNull
    var createTime: Number,
    // 接受邀请的时间, 单位: 毫秒
	@JsonNotNull
    var acceptTime: Number,
	// 房间通话实际退出的时间, 单位: 毫秒
    @JsonNotNull
    var quitTime: Number
) : UTSObject()
