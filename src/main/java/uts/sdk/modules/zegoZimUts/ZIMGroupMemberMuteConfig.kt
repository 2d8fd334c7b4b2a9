package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 成员禁言设置
 */
open class ZIMGroupMemberMuteConfig(
    
    /**
     * 成员禁言时长
     *
     *
     * @nativeType long
     */
    @JsonNotNull
    var duration: Number
) : UTSObject()
