/*
 * Details of a replied-to message: state, sequence number, ID, sender, send time, and a lite view
 * of its content.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageRepliedInfo(
    @JsonNotNull
    var state: Number,
    @JsonNotNull
    var messageSeq: Number,
    @JsonNotNull
    var messageID: String,
    @JsonNotNull
    var senderUserID: String,
    @JsonNotNull
    var sentTime: Number,
    @JsonNotNull
    var messageInfo: ZIMMessageLiteInfo
) : UTSObject()
