package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Result of searching local conversations; nextFlag continues the search.
 */
open class ZIMConversationsSearchedResult (
    @JsonNotNull
    var nextFlag: Number,
    @JsonNotNull
    var conversationSearchInfoList: UTSArray<ZIMConversationSearchInfo>,
) : UTSObject() {
}
