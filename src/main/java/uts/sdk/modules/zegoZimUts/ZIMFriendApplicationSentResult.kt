/*
 * Result of sending a friend application, wrapping a required non-null ZIMFriendApplicationInfo.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMFriendApplicationSentResult(
    @JsonNotNull
    open var applicationInfo: ZIMFriendApplicationInfo
) : UTSObject() {
}
