package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Filter option of querying conversation list.
 */
open class ZIMConversationFilterOption (
    @JsonNotNull
    /**
     * Conversation tag.
     */ 
    var marks: UTSArray<Number>,
    @JsonNotNull
    /**
     * Conversation types.
     */ 
    var conversationTypes: UTSArray<Number>,
    @JsonNotNull
    /**
     * Filter unread conversation.
     *
     * default: false
     */ 
    var isOnlyUnreadConversation: Boolean = false,
    @JsonNotNull
    /**
     * Whether to query pinned conversation.
     */ 
    var pinnedFilter: Number,
) : UTSObject() {
}
