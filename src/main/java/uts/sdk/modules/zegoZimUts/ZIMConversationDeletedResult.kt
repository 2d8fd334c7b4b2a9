package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Result of deleting conversation.
 */
open class ZIMConversationDeletedResult (
    @JsonNotNull
    /**
     * Conversation ID,.
     */
    var conversationID: String,
    @JsonNotNull
    /**
     * Conversation type.
     */
    var conversationType: Number,
) : UTSObject() {
}
