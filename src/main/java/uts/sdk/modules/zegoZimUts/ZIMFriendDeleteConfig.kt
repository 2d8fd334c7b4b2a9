/*
 * Options for deleting a friend, made up of one required numeric type and nothing else.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMFriendDeleteConfig(
/**
 * 删除好友的类型
 * ZIMFriendDeleteTypeOneWay - 单向删除（默认）
 * ZIMFriendDeleteTypeTwoWay - 双向删除
 */
    @JsonNotNull
    open var type: Number
) : UTSObject() {
}
