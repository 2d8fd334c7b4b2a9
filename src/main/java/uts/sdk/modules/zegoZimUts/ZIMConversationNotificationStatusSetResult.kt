/*
 * Stores a conversationID string and a numeric conversationType taken from the constructor, as two
 * mutable @JsonNotNull fields of a UTSObject.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMConversationNotificationStatusSetResult(conversationID: String, conversationType: Number) : UTSObject() {
    @JsonNotNull
    open var conversationID: String = conversationID


    @JsonNotNull
    open var conversationType: Number = conversationType
}
