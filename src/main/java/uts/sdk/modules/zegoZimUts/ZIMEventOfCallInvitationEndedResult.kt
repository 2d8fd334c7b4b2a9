package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Event payload: A call that ended.
 */
open class ZIMEventOfCallInvitationEndedResult (
    @JsonNotNull
    var callID: String,
    @JsonNotNull
    var mode: Number,
    @JsonNotNull
    var caller: String,
    @JsonNotNull
    var operatedUserID: String,
    @JsonNotNull
    var extendedData: String,
    @JsonNotNull
    var endTime: Number,
) : UTSObject() {
}
