/*
 * Describes one room call as handed to script code: its ID, caller, mode, state, extended data,
 * create and end timestamps, and the users in it.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Every field is a non-null type, so the constructor needs all eight values.
 */
open class ZIMCallInfo(
	// 房间通话ID
    @JsonNotNull
    var callID: String,
    // 呼叫发起者ID
    @JsonNotNull
    var caller: String,
    // 房间通话模式
    @JsonNotNull
    var mode: Number,
    // 房间通话状态
    @JsonNotNull
    var state: Number,
    // 自定义的扩展信息
    @JsonNotNull
    var extendedData: String,
    // 创建呼叫的时间戳, 毫秒
    @JsonNotNull
    var createTime: Number,
    // 结束呼叫的时间戳, 毫秒
    @JsonNotNull
    var endTime: Number,
    // 房间通话中的用户信息列表
    @JsonNotNull
    var callUserList: UTSArray<ZIMCallUserInfo>
) : UTSObject()
