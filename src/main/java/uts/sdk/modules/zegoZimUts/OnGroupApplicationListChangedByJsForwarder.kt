/*
 * Adapts a UTSCallback into a function of ZIMEventOfGroupApplicationListChangedResult and hands it
 * each event object without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnGroupApplicationListChangedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfGroupApplicationListChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfGroupApplicationListChangedResult) {
		callback.invoke(data)
	}
}
