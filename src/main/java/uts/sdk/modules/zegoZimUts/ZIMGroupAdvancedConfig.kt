/*
 * Bundles the advanced settings for a group: notice text, free-form attributes as a UTSJSONObject,
 * a member cap and three numeric mode fields.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * No parameter has a default, so every caller must supply all six values.
 */
open class ZIMGroupAdvancedConfig
// ZIMGroupAdvancedConfig 类的构造函数
constructor(
    // 群公告
    @JsonNotNull
    open var groupNotice : String
    // 群属性设置
    ,
    @JsonNotNull
    open var groupAttributes : UTSJSONObject
    // 群人数上限数
    ,
    @JsonNotNull
    open var maxMemberCount : Number
    // 申请加入群方式设置
    ,
    @JsonNotNull
    open var joinMode : Number
    // 群主或群管理员邀请身份设置
    ,
    @JsonNotNull
    open var inviteMode : Number
    // 被邀请人身份设置
    ,
    @JsonNotNull
    open var beInviteMode : Number
) : UTSObject()
