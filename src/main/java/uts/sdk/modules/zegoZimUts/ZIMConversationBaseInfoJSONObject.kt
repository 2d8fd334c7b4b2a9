package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * Conversation Management - Basic information of conversation.
 */
open class ZIMConversationBaseInfoJSONObject: UTSJSONObject() {
    /**
     * Conversation ID.
     */
    lateinit var conversationID: String;
    /**
     * Conversation Type.
     */
    lateinit var conversationType: Number;
}
