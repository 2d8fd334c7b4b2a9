/*
 * Wraps a UTSCallback as a Kotlin function of ZIMEventOfConnectionStateChangedResult, forwarding
 * every result object directly to the callback unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnConnectionStateChangedListener(
	private val callback: UTSCallback
) : (ZIMEventOfConnectionStateChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfConnectionStateChangedResult) {
		callback.invoke(data)
	}
}
