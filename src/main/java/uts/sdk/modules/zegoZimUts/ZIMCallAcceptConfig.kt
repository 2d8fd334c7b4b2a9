/*
 * Typed options holding a single required extendedData string, marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMCallAcceptConfig (
    @JsonNotNull
    var extendedData: String
): UTSObject() {
}
