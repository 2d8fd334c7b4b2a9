/*
 * Holds one friend application as plain data: the applying user, its wording, two timestamps, and
 * numeric type and state codes, all required and non-null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMFriendApplicationInfo(
    @JsonNotNull
    open var applyUser: ZIMUserInfo,
    @JsonNotNull
    open var wording: String,
    @JsonNotNull
    open var createTime: Number,
    @JsonNotNull
    open var updateTime: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var state: Number
) : UTSObject() {
}
