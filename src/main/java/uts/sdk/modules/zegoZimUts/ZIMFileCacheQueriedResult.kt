/*
 * Holds one required Number, totalFileSize, as a result object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMFileCacheQueriedResult(
	@JsonNotNull
    open var totalFileSize: Number
): UTSObject()
