/*
 * Describes one group application: its numeric type and state, the creation and update times, the
 * wording, the applicant, and the target group.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupApplicationInfo
// ZIMGroupApplicationInfo 类的构造函数
constructor(
    // 申请类型
    @JsonNotNull
    open var type : Number
    // 申请状态
    ,
    @JsonNotNull
    open var state : Number
    // 申请时间
    ,
    @JsonNotNull
    open var createTime : Number
    // 更新时间
    ,
    @JsonNotNull
    open var updateTime : Number
    // 申请描述
    ,
    @JsonNotNull
    open var wording : String
    // 群申请发起者用户信息
    ,
    @JsonNotNull
    open var applyUser : ZIMUserInfo
    // 群信息
    ,
    @JsonNotNull
    open var groupInfo : ZIMGroupInfo
    // 群操作者用户信息
    ,
    open var operatedUser : ZIMGroupMemberSimpleInfo? = null
) : UTSObject()
