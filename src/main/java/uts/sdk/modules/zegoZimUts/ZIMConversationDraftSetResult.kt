package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Result of setting conversation's draft callback.
 */
open class ZIMConversationDraftSetResult (
    @JsonNotNull
    /**
     * Conversation ID.
     */
    var conversationID: String,
    @JsonNotNull
    /**
     * Conversation type.
     */
    var conversationType: Number,
) : UTSObject() {
}
