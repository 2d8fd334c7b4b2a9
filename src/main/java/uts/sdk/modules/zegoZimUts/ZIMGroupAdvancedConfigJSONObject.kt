/*
 * Offers the same six group settings as ZIMGroupAdvancedConfig on a UTSJSONObject that starts
 * empty and is filled by assignment.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

// ZIMGroupAdvancedConfigJSONObject 类的构造函数
open class ZIMGroupAdvancedConfigJSONObject  : UTSJSONObject {
    /**
     * None of the lateinit fields has a value after this constructor runs, so each one must be set
     * before it is read.
     */
    constructor() : super() {
    }
    // 被邀请人身份设置
    open lateinit var beInviteMode : Number;
    // 群属性设置
    open lateinit var groupAttributes : UTSJSONObject;
    // 群公告
    open lateinit var groupNotice : String;
    // 群主或群管理员邀请身份设置
    open lateinit var inviteMode : Number;
    // 申请加入群方式设置
    open lateinit var joinMode : Number;
    // 群人数上限数
    open lateinit var maxMemberCount : Number;
}
