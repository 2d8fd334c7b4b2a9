package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/// User status information
open class ZIMUserStatus (
    /// User ID
    @JsonNotNull
    var userID: String,
    /// User-defined status
    @JsonNotNull
    var customStatus: String,
    /// User online status
    @JsonNotNull
    var onlineStatus: Number,
    /// Online device platform
    @JsonNotNull
    var onlinePlatforms: UTSArray<Number>,
    /// Time of last status update
    @JsonNotNull
    var lastUpdateTime: Number,
    /// The time when the user online status was last changed
    @JsonNotNull
    var lastOnlineStatusUpdateTime: Number,
    /// User-defined state of the last modification time
    @JsonNotNull
    var lastCustomStatusUpdateTime: Number,
) : UTSObject() {
}
