/*
 * Pairs a conversation ID string with a numeric conversation type in a UTSObject; both constructor
 * arguments become mutable fields marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMConversationMessageReceiptReadSentResult(conversationID: String, conversationType: Number) : UTSObject() {
    @JsonNotNull
    open var conversationID: String = conversationID


    @JsonNotNull
    open var conversationType: Number = conversationType
}
