/*
 * Pairs the friend records returned by a query with the users whose lookup produced errors, both
 * as non-null UTSArray lists.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMFriendsInfoQueriedResult
// ZIMFriendsInfoQueriedResult 类的构造函数
constructor(
    // 查询到的好友信息
    @JsonNotNull
    open var friendInfos : UTSArray<ZIMFriendInfo>
    // 错误信息
    ,
    @JsonNotNull
    open var errorUserList : UTSArray<ZIMErrorUserInfo>
) : UTSObject()
