package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Event payload: Users added to or removed from the blacklist.
 */
open class ZIMEventOfBlacklistChangedResult (
    @JsonNotNull
    var action: Number,
    @JsonNotNull
    var userList: UTSArray<ZIMUserInfo>,
) : UTSObject() {
}
