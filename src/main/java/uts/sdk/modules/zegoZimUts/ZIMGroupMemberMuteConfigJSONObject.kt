package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * 群成员禁言
 */
open class ZIMGroupMemberMuteConfigJSONObject : UTSJSONObject() {
    /**
     * 禁言时长
     *
     * @nativeType int
     */
    lateinit var duration: Number
}
