package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 群成员信息
 */
open class ZIMGroupMemberSimpleInfo (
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
     * 群成员昵称
     *
     * @nativeType string
     */
    @JsonNotNull
    var memberNickname: String,
    
    /**
     * 群成员角色
     *
     * @nativeType int
     */
    @JsonNotNull
    var memberRole: Number
) : UTSObject()
