/*
 * Wraps one required ZIMUserFullInfo, named info, as a result object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMEventOfUserInfoUpdatedResult(
	@JsonNotNull
    open var info: ZIMUserFullInfo
): UTSObject()
