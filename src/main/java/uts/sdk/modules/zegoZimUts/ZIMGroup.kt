/*
 * Wraps a ZIMGroupInfo with the user's own alias and a numeric notification status for that group.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroup
// ZIMGroup 类的构造函数
constructor(
    // 群基本信息
    @JsonNotNull
    open var baseInfo : ZIMGroupInfo
    // 群自定义别名
    ,
    @JsonNotNull
    open var groupAlias : String
    // 群通知状态
    ,
    @JsonNotNull
    open var notificationStatus : Number
) : UTSObject()
