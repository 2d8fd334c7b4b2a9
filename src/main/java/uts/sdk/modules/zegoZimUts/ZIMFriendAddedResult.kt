/*
 * Wraps one required ZIMFriendInfo, named friendInfo, as a result object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMFriendAddedResult(
	@JsonNotNull
    open var friendInfo: ZIMFriendInfo
): UTSObject()
