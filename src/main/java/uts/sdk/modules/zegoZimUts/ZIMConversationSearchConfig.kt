/*
 * Bundles search settings into a UTSObject: keyword and sender ID string arrays, message type and
 * sub-type number arrays, start and end times, two count numbers and nextFlag. Every one of the
 * nine constructor arguments is required, with no defaults unlike ZIMConversationQueryConfig, and
 * each is stored unchanged in a mutable field marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMConversationSearchConfig(keywords: UTSArray<String>, senderUserIDs: UTSArray<String>, messageTypes: UTSArray<Number>, subMessageTypes: UTSArray<Number>, startTime: Number, endTime: Number, totalConversationCount: Number, conversationMessageCount: Number, nextFlag: Number) : UTSObject() {
    @JsonNotNull
    open var keywords: UTSArray<String> = keywords
    @JsonNotNull
    open var senderUserIDs: UTSArray<String> = senderUserIDs
    @JsonNotNull
    open var messageTypes: UTSArray<Number> = messageTypes
    @JsonNotNull
    open var subMessageTypes: UTSArray<Number> = subMessageTypes
    @JsonNotNull
    open var startTime: Number = startTime
    @JsonNotNull
    open var endTime: Number = endTime
    @JsonNotNull
    open var totalConversationCount: Number = totalConversationCount
    @JsonNotNull
    open var conversationMessageCount: Number = conversationMessageCount
    @JsonNotNull
    open var nextFlag: Number = nextFlag
}
