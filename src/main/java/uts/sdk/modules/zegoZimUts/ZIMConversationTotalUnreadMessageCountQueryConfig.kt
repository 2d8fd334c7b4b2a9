package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Which conversations the total unread count covers, by marks and types.
 */
open class ZIMConversationTotalUnreadMessageCountQueryConfig (
    @JsonNotNull
    var marks: UTSArray<Number>,
    @JsonNotNull
    var conversationTypes: UTSArray<Number>,
) : UTSObject() {
}
