package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Event payload: A broadcast message received.
 */
open class ZIMEventOfBroadcastMessageReceivedResult (
    @JsonNotNull
    var message: ZIMMessage,
) : UTSObject() {
}
