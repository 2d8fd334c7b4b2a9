/*
 * Adapts a UTSCallback into a function type taking ZIMEventOfFriendInfoUpdatedResult; each
 * invocation passes the result object unchanged to the callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnFriendInfoUpdatedListener(
	private val callback: UTSCallback
) : (ZIMEventOfFriendInfoUpdatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfFriendInfoUpdatedResult) {
		callback.invoke(data)
	}
}
