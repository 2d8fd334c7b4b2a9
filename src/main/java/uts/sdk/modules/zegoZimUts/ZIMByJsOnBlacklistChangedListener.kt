/*
 * Wraps a UTSCallback as a Kotlin function of ZIMEventOfBlacklistChangedResult, passing each
 * result to it unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnBlacklistChangedListener(
	private val callback: UTSCallback
) : (ZIMEventOfBlacklistChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfBlacklistChangedResult) {
		callback.invoke(data)
	}
}
