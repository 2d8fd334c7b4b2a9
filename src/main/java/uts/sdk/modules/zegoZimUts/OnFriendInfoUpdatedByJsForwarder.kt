/*
 * Wraps a UTSCallback as a function of ZIMEventOfFriendInfoUpdatedResult and passes each event to
 * it unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnFriendInfoUpdatedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfFriendInfoUpdatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfFriendInfoUpdatedResult) {
		callback.invoke(data)
	}
}
