/*
 * Read-receipt state for one message in a conversation: status, read and unread member counts,
 * read time, and a self-operated flag that defaults to false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageReceiptInfo (
    @JsonNotNull
    var conversationID: String,
    @JsonNotNull
    var conversationType: Number,
    @JsonNotNull
    var messageID: String,
    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var readMemberCount: Number,
    @JsonNotNull
    var unreadMemberCount: Number,
    @JsonNotNull
    var isSelfOperated: Boolean = false,
    @JsonNotNull
    var readTime: Number,
) : UTSObject() {
}
