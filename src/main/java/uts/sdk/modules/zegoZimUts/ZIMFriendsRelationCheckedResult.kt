/*
 * Returns a relation check as two non-null lists: relation info for the queried users and error
 * entries for the users that failed.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMFriendsRelationCheckedResult
// ZIMFriendsRelationCheckedResult 类的构造函数
constructor(
    // 指定查询的用户和当前用户的关系信息
    @JsonNotNull
    open var relationInfos : UTSArray<ZIMFriendRelationInfo>
    // 错误列表
    ,
    @JsonNotNull
    open var errorUserList : UTSArray<ZIMErrorUserInfo>
) : UTSObject()
