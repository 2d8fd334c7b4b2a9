/*
 * Media download settings holding one required Number, messageInfoIndex, which has no default.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMediaDownloadConfig(
    @JsonNotNull
    public var messageInfoIndex: Number,
) : UTSObject() {
}
