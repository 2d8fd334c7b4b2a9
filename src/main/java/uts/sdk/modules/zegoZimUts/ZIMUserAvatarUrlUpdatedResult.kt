package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/// Update user avatar URL results
open class ZIMUserAvatarUrlUpdatedResult (
    /// User the URL address of the profile picture
    @JsonNotNull
    var userAvatarUrl: String,
) : UTSObject() {
}
