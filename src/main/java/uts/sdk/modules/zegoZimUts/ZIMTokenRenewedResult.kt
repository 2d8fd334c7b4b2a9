package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/// Token renewal result class.
open class ZIMTokenRenewedResult (
    /// Updated token authentication.
    @JsonNotNull
    var token: String,
) : UTSObject() {
}
