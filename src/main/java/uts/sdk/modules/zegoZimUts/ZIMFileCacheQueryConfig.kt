/*
 * Holds one required Number, endTime, as a configuration object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMFileCacheQueryConfig(
	@JsonNotNull
    open var endTime: Number
): UTSObject()
