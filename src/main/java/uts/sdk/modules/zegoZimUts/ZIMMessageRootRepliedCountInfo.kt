/*
 * Plain UTSObject record of a conversation ID and type, a count and a message ID, all required
 * constructor parameters.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageRootRepliedCountInfo (
    @JsonNotNull
    open var conversationID: String,
    @JsonNotNull
    open var conversationType: Number,
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var messageID: String,
) : UTSObject() {}
