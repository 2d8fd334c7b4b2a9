/*
 * Carries a single required ZIMFriendInfo, named friendInfo, in a result object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMFriendAliasUpdatedResult(
	@JsonNotNull
    open var friendInfo: ZIMFriendInfo
): UTSObject()
