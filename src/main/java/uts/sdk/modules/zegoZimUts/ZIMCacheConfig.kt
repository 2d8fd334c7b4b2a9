/*
 * Typed options object carrying one required cachePath string, marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMCacheConfig (
    @JsonNotNull
    var cachePath: String
): UTSObject() {
}
