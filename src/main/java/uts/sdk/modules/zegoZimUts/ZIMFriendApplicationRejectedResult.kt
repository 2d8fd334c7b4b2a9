/*
 * Result of rejecting a friend application, carrying a required non-null user.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMFriendApplicationRejectedResult(
    @JsonNotNull
    open var userInfo: ZIMUserInfo
) : UTSObject() {
}
