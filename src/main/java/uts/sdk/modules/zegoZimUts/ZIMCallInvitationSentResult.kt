package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

// 邀请用户加入视频通话的结果
open class ZIMCallInvitationSentResult(
	// 房间通话ID
    @JsonNotNull
    var callID: String,
	// 表示设置的超时时间，单位秒
    @JsonNotNull
    var timeout: Number,
	// 表示邀请失败的用户列表以及失败原因
    @JsonNotNull
    var errorUserList: UTSArray<ZIMErrorUserInfo>
) : UTSObject()
