/*
 * Options for sending a friend application: wording, alias and attributes are required and
 * non-null, while only pushConfig may be omitted, defaulting to null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ZIMFriendApplicationSendConfig(
/**
 * 申请验证信息
 */
    @JsonNotNull
    open var wording: String,
/**
 * 申请人的备注信息
 */
    @JsonNotNull
    open var friendAlias: String,
/**
 * 申请人的自定义属性
 */
    @JsonNotNull
    open var friendAttributes: UTSJSONObject,
    open var pushConfig: ZIMPushConfig? = null
) : UTSObject() {
}
