package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Event payload: Call members whose state changed.
 */
open class ZIMEventOfCallUserStateChangedResult (
    @JsonNotNull
    var callID: String,
    @JsonNotNull
    var callUserList: UTSArray<ZIMCallUserInfo>,
) : UTSObject() {
}
