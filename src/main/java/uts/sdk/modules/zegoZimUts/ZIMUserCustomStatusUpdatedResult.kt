package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/// Update the user-defined state of the result
open class ZIMUserCustomStatusUpdatedResult (
    /// User-defined status string
    @JsonNotNull
    var customStatus: String,
) : UTSObject() {
}
