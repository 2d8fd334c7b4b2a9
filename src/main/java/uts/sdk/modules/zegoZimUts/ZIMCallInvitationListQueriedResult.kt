/*
 * Holds one page of calls from a call invitation list query.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * nextFlag mirrors the field of the same name in ZIMCallInvitationQueryConfig.
 */
open class ZIMCallInvitationListQueriedResult(
    // 呼叫信息列表
    @JsonNotNull
    var callList: UTSArray<ZIMCallInfo>,
	// 下次查询标识
    @JsonNotNull
    var nextFlag: Number
) : UTSObject()
