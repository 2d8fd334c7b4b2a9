/*
 * Reports the outcome of deleting friends as a non-null list of per-user error entries.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMFriendsDeletedResult
// ZIMFriendsDeletedResult 类的构造函数
constructor(
    // 错误信息
    @JsonNotNull
    open var errorUserList : UTSArray<ZIMErrorUserInfo>
) : UTSObject()
