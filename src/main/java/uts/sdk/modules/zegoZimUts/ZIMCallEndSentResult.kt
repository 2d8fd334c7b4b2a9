package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 结束房间通话的结果
open class ZIMCallEndSentResult(
	// 房间通话ID
    @JsonNotNull
    var callID: String,
    // 邀请创建房间通话的时间, 单位: 毫秒
    @JsonNotNull
    var createTime: Number,
    // 用户接受呼叫邀请的时间, 单位: 毫秒
    @JsonNotNull
    var acceptTime: Number,
    // 通话实际结束时间戳, 毫秒
    @JsonNotNull
    var endTime: Number
) : UTSObject()
