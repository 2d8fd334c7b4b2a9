/*
 * Adapts a UTSCallback into a function of ZIMEventOfFriendApplicationUpdatedResult and hands it
 * each event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnFriendApplicationUpdatedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfFriendApplicationUpdatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfFriendApplicationUpdatedResult) {
		callback.invoke(data)
	}
}
