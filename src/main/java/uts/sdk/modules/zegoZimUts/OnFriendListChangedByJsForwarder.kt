/*
 * Wraps a UTSCallback as a function of ZIMEventOfFriendListChangedResult and passes each event to
 * it unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnFriendListChangedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfFriendListChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfFriendListChangedResult) {
		callback.invoke(data)
	}
}
