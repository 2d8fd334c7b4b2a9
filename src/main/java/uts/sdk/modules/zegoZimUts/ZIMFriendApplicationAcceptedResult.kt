/*
 * Wraps one required ZIMFriendInfo, with the same single-field shape as ZIMFriendAddedResult.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMFriendApplicationAcceptedResult(
	@JsonNotNull
    open var friendInfo: ZIMFriendInfo
): UTSObject()
