/*
 * Holds one unreadMessageCount number in a UTSObject, assigned by the constructor and left
 * mutable.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMConversationTotalUnreadMessageCountQueriedResult(unreadMessageCount: Number) : UTSObject() {
    @JsonNotNull
    open var unreadMessageCount: Number = unreadMessageCount

}
