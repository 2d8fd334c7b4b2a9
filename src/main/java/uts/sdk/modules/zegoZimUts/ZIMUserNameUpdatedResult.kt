package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/// Update the user's results
open class ZIMUserNameUpdatedResult (
    /// The user name updated for
    @JsonNotNull
    var userName: String,
) : UTSObject() {
}
