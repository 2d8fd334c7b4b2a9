/*
 * Wraps a UTSCallback as a Kotlin function of ZIMEventOfFriendApplicationUpdatedResult, handing
 * each result directly to the callback without conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnFriendApplicationUpdatedListener(
	private val callback: UTSCallback
) : (ZIMEventOfFriendApplicationUpdatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfFriendApplicationUpdatedResult) {
		callback.invoke(data)
	}
}
