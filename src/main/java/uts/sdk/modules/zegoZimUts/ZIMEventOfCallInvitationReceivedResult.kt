package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Event payload: A call invitation received.
 */
open class ZIMEventOfCallInvitationReceivedResult (
    @JsonNotNull
    var callID: String,
    @JsonNotNull
    var mode: Number,
    @JsonNotNull
    var caller: String,
    @JsonNotNull
    var inviter: String,
    @JsonNotNull
    var extendedData: String,
    @JsonNotNull
    var timeout: Number,
    @JsonNotNull
    var createTime: Number,
    @JsonNotNull
    var callUserList: UTSArray<ZIMCallUserInfo>,
) : UTSObject() {
}
