/*
 * Wraps one required Number named second as a result object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMEventOfTokenWillExpireResult(
	@JsonNotNull
    open var second: Number
): UTSObject()
