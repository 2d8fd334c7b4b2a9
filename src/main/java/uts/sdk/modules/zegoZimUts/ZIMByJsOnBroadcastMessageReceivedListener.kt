/*
 * Adapts a UTSCallback into a function type taking ZIMEventOfBroadcastMessageReceivedResult; each
 * call forwards the result object directly to the callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnBroadcastMessageReceivedListener(
	private val callback: UTSCallback
) : (ZIMEventOfBroadcastMessageReceivedResult) -> Unit {
	override fun invoke(data: ZIMEventOfBroadcastMessageReceivedResult) {
		callback.invoke(data)
	}
}
