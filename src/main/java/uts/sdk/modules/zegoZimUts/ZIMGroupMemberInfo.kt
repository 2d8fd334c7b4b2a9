package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 群成员信息
 */
open class ZIMGroupMemberInfo (
    /**
     * 用户ID
     *
     * @nativeType string
     */
    @JsonNotNull
    var userID: String,
    
    /**
     * 用户名
     *
     * @nativeType string
     */
    @JsonNotNull
    var userName: String,
    
    /**
     * 用户头像 URL
     *
     * @nativeType string
     */
    @JsonNotNull
    var userAvatarUrl: String,
        
    /**
     * 群成员角色
     *
     * @nativeType int
     */
    @JsonNotNull
    var memberRole: Number,
    
    /**
     * 群成员昵称
     *
     * @nativeType string
     */
    @JsonNotNull
    var memberNickname: String,
        
    /**
     * 成员被禁言截止时间
     *
     * 当前时间戳小于muteExpiredTime，成员被禁言
     * 当前时间戳大于muteExpiredTime，成员已解禁
     *
     * @nativeType long
     */
    @JsonNotNull
    var muteExpiredTime: Number,
        
    /**
    * 群成员进群信息
    *
    * @nativeType customType
    * @uniNativeType object
    *
    */
    @JsonNotNull
    var groupEnterInfo: ZIMGroupEnterInfo
) : UTSObject()
