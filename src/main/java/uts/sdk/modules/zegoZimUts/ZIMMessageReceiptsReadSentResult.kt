/*
 * Outcome of sending read receipts in one conversation, with the IDs of messages that reported
 * errors.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMMessageReceiptsReadSentResult (
    @JsonNotNull
    var conversationID: String,
    @JsonNotNull
    var conversationType: Number,
    @JsonNotNull
    var errorMessageIDs: UTSArray<String>,
) : UTSObject() {}
