/*
 * Holds one page of friend search results plus nextFlag, the same field name that
 * ZIMFriendSearchConfig takes when asking for a page.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMFriendsSearchedResult
// ZIMFriendsSearchedResult 类的构造函数
constructor(
    // 下一次查询的标志
    @JsonNotNull
    open var nextFlag : Number
    // 好友信息列表
    ,
    @JsonNotNull
    open var friendInfoList : UTSArray<ZIMFriendInfo>
) : UTSObject()
