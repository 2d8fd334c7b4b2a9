/*
 * Reports a group alias update as the group's ID paired with its alias.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupAliasUpdatedResult
// ZIMGroupAliasUpdatedResult 类的构造函数
constructor(
    // 群id
    @JsonNotNull
    open var groupID : String
    // 群别名
    ,
    @JsonNotNull
    open var groupAlias : String
) : UTSObject()
