/*
 * Wraps a UTSCallback as a Kotlin function of ZIMEventOfFriendListChangedResult, forwarding each
 * result object straight to the callback, unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnFriendListChangedListener(
	private val callback: UTSCallback
) : (ZIMEventOfFriendListChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfFriendListChangedResult) {
		callback.invoke(data)
	}
}
