package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Information of conversation.
 */
open class ZIMConversationChangeInfo (
    @JsonNotNull
    /**
     * Changing events of conversation.
     *
     * - ZIM_CONVERSATION_EVENT_ADD: Add conversation.
     * - ZIM_CONVERSATION_EVENT_DELETE: Delete conversation.
     * - ZIM_CONVERSATION_EVENT_UPDATE: Update conversation.
     */ 
    var event: Number,
    @JsonNotNull
    /**
     * Conversation object.
     */ 
    var conversation: ZIMConversation,
) : UTSObject() {
}
