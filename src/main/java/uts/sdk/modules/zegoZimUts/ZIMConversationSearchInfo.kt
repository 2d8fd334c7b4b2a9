/*
 * Describes a conversation's search entry as a UTSObject: its ID, numeric type, a
 * totalMessageCount number and a ZIMMessage array, all required by the constructor.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMConversationSearchInfo(conversationID: String, conversationType: Number, totalMessageCount: Number, messageList: UTSArray<ZIMMessage>) : UTSObject() {
    @JsonNotNull
    open var conversationID: String = conversationID

    @JsonNotNull
    open var conversationType: Number = conversationType

    @JsonNotNull
    open var totalMessageCount: Number = totalMessageCount

    /**
     * Its type is inferred from the constructor parameter as UTSArray<ZIMMessage>.
     */
    @JsonNotNull
    open var messageList = messageList
}
