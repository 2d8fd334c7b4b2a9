/*
 * Adapts a UTSCallback into a function of ZIMEventOfCallUserStateChangedResult and hands it each
 * event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnCallUserStateChangedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfCallUserStateChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallUserStateChangedResult) {
		callback.invoke(data)
	}
}
