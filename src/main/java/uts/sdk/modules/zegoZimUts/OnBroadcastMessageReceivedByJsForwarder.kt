/*
 * Adapts a UTSCallback into a function of ZIMEventOfBroadcastMessageReceivedResult and hands it
 * each received event as it is.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnBroadcastMessageReceivedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfBroadcastMessageReceivedResult) -> Unit {
	override fun invoke(data: ZIMEventOfBroadcastMessageReceivedResult) {
		callback.invoke(data)
	}
}
