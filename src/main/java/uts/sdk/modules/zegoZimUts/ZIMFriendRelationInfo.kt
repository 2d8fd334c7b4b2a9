/*
 * One entry from a relation check, pairing a user ID with the numeric relation type found for it.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMFriendRelationInfo(
/**
 * 查询好友是哪些用户的 ID
 */
    @JsonNotNull
    open var userID: String,
/**
 * 查询好友的类型
 */
    @JsonNotNull
    open var type: Number
) : UTSObject() {
}
