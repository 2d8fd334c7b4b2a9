package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Event payload: A call invitation cancelled by its inviter.
 */
open class ZIMEventOfCallInvitationCancelledResult (
    @JsonNotNull
    var callID: String,
    @JsonNotNull
    var mode: Number,
    @JsonNotNull
    var inviter: String,
    @JsonNotNull
    var extendedData: String,
) : UTSObject() {
}
