/*
 * Adapts a UTSCallback into a function type taking ZIMEventOfFriendApplicationListChangedResult;
 * every invocation forwards that result object straight to the callback unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnFriendApplicationListChangedListener(
	private val callback: UTSCallback
) : (ZIMEventOfFriendApplicationListChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfFriendApplicationListChangedResult) {
		callback.invoke(data)
	}
}
