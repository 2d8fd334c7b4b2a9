package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Basic information of conversation.
 */
open class ZIMConversationBaseInfo(
    @JsonNotNull
    /**
     * Conversation ID.
     */
    var conversationID: String,
    @JsonNotNull
    /**
     * Conversation Type.
     */
    var conversationType: Number,
) : UTSObject() {
}
