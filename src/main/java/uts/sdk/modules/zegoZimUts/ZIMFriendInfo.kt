/*
 * Holds one friend's profile and relation data: ID, name, avatar URL, wording, alias, custom
 * attributes and creation time. All seven constructor parameters are required and non-null, so
 * callers must pass even attributes as a UTSJSONObject.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ZIMFriendInfo(
/**
 * 用户的 ID
 */
    @JsonNotNull
    open var userID: String,
/**
 * 用户的名称
 */
    @JsonNotNull
    open var userName: String,
/**
 * 用户头像URL
 */
    @JsonNotNull
    open var userAvatarUrl: String,
/**
 * 申请验证信息
 */
    @JsonNotNull
    open var wording: String,
/**
 * 备注信息
 */
    @JsonNotNull
    open var friendAlias: String,
/**
 * 用户的自定义属性
 */
    @JsonNotNull
    open var friendAttributes: UTSJSONObject,
/**
 * 创建好友关系的时间
 */
    @JsonNotNull
    open var createTime: Number
) : UTSObject() {
}
