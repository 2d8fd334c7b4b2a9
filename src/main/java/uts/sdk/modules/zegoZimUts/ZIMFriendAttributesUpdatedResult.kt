/*
 * Result of updating friend attributes, carrying a required non-null ZIMFriendInfo.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMFriendAttributesUpdatedResult(
    @JsonNotNull
    open var friendInfo: ZIMFriendInfo
) : UTSObject() {
}
