package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

// 加入房间通话的结果
open class ZIMCallJoinSentResult(
    // 房间通话 ID
    @JsonNotNull
    var callID: String,
    // 邀请创建房间通话的时间, 单位: 毫秒
    @JsonNotNull
    var createTime: Number,
    // 用户加入呼叫的时间, 单位: 毫秒
    @JsonNotNull
    var joinTime: Number,
    // 自定义的扩展信息
    @JsonNotNull
    var extendedData: String,
    // 房间通话中的用户信息列表
    @JsonNotNull
    var callUserList: UTSArray<ZIMCallUserInfo>
) : UTSObject()
