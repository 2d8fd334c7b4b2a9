package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A user for whom an operation failed, and the reason code.
 */
open class ZIMErrorUserInfo (
    @JsonNotNull
    var userID: String,
    @JsonNotNull
    var reason: Number,
) : UTSObject() {
}
