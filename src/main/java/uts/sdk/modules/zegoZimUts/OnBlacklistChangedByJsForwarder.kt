/*
 * Wraps a UTSCallback as a function of ZIMEventOfBlacklistChangedResult and passes each event to
 * it unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnBlacklistChangedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfBlacklistChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfBlacklistChangedResult) {
		callback.invoke(data)
	}
}
