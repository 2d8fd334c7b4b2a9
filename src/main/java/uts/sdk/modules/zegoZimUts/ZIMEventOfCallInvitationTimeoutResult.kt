package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Event payload: A call invitation that timed out.
 */
open class ZIMEventOfCallInvitationTimeoutResult (
    @JsonNotNull
    var callID: String,
    @JsonNotNull
    var mode: Number,
) : UTSObject() {
}
