package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * An SDK error as the onError event hands it on: the numeric code and its message.
 */
open class ZIMError (
    @JsonNotNull
    var code: Number,
    @JsonNotNull
    var message: String,
) : UTSObject() {
}
