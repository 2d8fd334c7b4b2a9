package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Information of Conversation
 */
open class ZIMConversation (
    @JsonNotNull
    /**
     * Conversation ID.
     */
    var conversationID: String,
    @JsonNotNull
    /**
     * Conversation Name.
     */
    var conversationName: String,
    @JsonNotNull
    /**
     * Conversation Remarks.
     */
    var conversationAlias: String,
    @JsonNotNull
    /**
     * Conversation Avater URL.
     */
    var conversationAvatarUrl: String,
    @JsonNotNull
    /**
     * Conversation Type.
     *
     * - ZIM_CONVERSATION_TYPE_PEER: Single Conversation
     * - ZIM_CONVERSATION_TYPE_GROUP: Group Conversation
     * - ZIM_CONVERSATION_TYPE_ROOM: Room Conversation
     */
    var type: Number,
    @JsonNotNull
    /**
     * Number of unread messages in the conversation.
     */
    var unreadMessageCount: Number,
    @JsonNotNull
    /**
     * Conversation sorts key values.
     */
    var orderKey: Number,
    @JsonNotNull
    /**
     * Notification settings of conversation.
     *
     * - ZIM_CONVERSATION_NOTIFICATION_STATUS_NOT_NOTIFY: Do not receive messages
     * - ZIM_CONVERSATION_NOTIFICATION_STATUS_NOTIFY: Receive messages
     */ 
    var notificationStatus: Number,
    @JsonNotNull
    /**
     * Whether the conversation has been pinned.
     *
     * default: false
     */ 
    var isPinned: Boolean = false,
    @JsonNotNull
    /**
     * The pin time of the conversation.
     */ 
    var pinnedTime: Number,
    @JsonNotNull
    /**
     * Draft of the conversation.
     */ 
    var draft: String,
    @JsonNotNull
    /**
     * Get conversation tag.
     */ 
    var marks: UTSArray<Number>,
    @JsonNotNull
    /**
     * Conversation @Message Object.
     */ 
    var mentionedInfoList: UTSArray<ZIMMessageMentionedInfo>,
    /**
     * Latest Message Object.
     *
     * default: nil
     */ 
    var lastMessage: ZIMMessage? = null,
    var isDisabled: Boolean? = null,
    var mutedExpiredTime: Number? = null,
) : UTSObject() {
}
