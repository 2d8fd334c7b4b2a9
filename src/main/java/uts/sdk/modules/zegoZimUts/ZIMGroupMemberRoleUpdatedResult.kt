package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 设置群成员角色返回结果
 */
open class ZIMGroupMemberRoleUpdatedResult(
    /**
     * 群ID
     *
     */
    @JsonNotNull
    var groupID: String,
    
    /**
     * 用户ID
     *
     */
    @JsonNotNull
    var forUserID: String,
    
    /**
     * 成员角色
     *
     * @nativeType int
     */
    @JsonNotNull
    var role: Number
) : UTSObject()
