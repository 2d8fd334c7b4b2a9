package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Result of clearing a conversation's unread message count.
 */
open class ZIMConversationUnreadMessageCountClearedResult (
    @JsonNotNull
    var conversationID: String,
    @JsonNotNull
    var conversationType: Number,
) : UTSObject() {
}
