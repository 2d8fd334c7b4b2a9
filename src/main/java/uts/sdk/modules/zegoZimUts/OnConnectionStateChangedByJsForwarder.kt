/*
 * Adapts a UTSCallback into a function of ZIMEventOfConnectionStateChangedResult and hands it each
 * event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnConnectionStateChangedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfConnectionStateChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfConnectionStateChangedResult) {
		callback.invoke(data)
	}
}
