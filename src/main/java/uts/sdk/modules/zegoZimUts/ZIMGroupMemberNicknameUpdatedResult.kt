package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 修改群成员昵称返回参数
 */
open class ZIMGroupMemberNicknameUpdatedResult(
    /**
     * ZEGOZIM群聊ID
     *
     */
    @JsonNotNull
    var groupID: String,
    
    /**
     * 群昵称所属用户ID
     *
     */
    @JsonNotNull
    var forUserID: String,
    
    /**
     * 群成员昵称
     *
     */
    @JsonNotNull
    var nickname: String
) : UTSObject()
