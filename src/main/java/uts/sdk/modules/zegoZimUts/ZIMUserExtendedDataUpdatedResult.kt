package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/// The result of updated the user extended data.
open class ZIMUserExtendedDataUpdatedResult (
    /// Extended data information.
    @JsonNotNull
    var extendedData: String,
) : UTSObject() {
}
