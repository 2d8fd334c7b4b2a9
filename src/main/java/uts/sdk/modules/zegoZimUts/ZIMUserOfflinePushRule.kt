package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Offline push rule. Both platform lists are non-null; pass empty arrays for none.
 */
open class ZIMUserOfflinePushRule (
    /// Online device platform when user is online
    @JsonNotNull
    var onlinePlatforms: UTSArray<Number>,
    /// Platforms that do not receive offline push
    @JsonNotNull
    var notToReceiveOfflinePushPlatforms: UTSArray<Number>,
) : UTSObject() {
}
