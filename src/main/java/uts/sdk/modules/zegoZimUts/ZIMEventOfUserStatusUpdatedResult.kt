/*
 * Holds a single required, non-null UTSArray of ZIMUserStatus entries as a result object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMEventOfUserStatusUpdatedResult(
	@JsonNotNull
    open var userStatusList: UTSArray<ZIMUserStatus>
): UTSObject()
