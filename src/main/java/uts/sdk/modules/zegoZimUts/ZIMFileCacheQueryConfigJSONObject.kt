/*
 * A UTSJSONObject subclass whose lateinit endTime must be set before it is read.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

@Suppress("UNUSED")
open class ZIMFileCacheQueryConfigJSONObject(
): UTSJSONObject() {
	lateinit var endTime: Number
}
