/*
 * Holds the messages received for one conversation, that conversation's ID and the accompanying
 * receive info, each field marked non-null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfConversationMessageReceivedResult (
    @JsonNotNull
    var messageList:UTSArray<ZIMMessage>,
    @JsonNotNull
    var fromConversationID:String,
    @JsonNotNull
    var info:ZIMMessageReceivedInfo
):UTSObject()
