/*
 * Wraps a single @JsonNotNull ZIMMessage as the media download result.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMediaDownloadedResult(
    @JsonNotNull
    public var message: ZIMMessage
) : UTSObject() {
}
