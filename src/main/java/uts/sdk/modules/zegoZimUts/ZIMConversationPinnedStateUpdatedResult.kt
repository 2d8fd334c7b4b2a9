/*
 * Bundles a conversation ID and a numeric conversation type into a UTSObject, both copied from the
 * constructor into mutable fields.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMConversationPinnedStateUpdatedResult(conversationID: String, conversationType: Number) : UTSObject() {
    @JsonNotNull
    open var conversationID: String = conversationID
    @JsonNotNull
    open var conversationType: Number = conversationType

}
