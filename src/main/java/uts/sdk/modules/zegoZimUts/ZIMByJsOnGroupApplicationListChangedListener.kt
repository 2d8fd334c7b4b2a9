/*
 * Wraps a UTSCallback as a Kotlin function of ZIMEventOfGroupApplicationListChangedResult, so each
 * result passed in reaches the callback unchanged, without conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnGroupApplicationListChangedListener(
	private val callback: UTSCallback
) : (ZIMEventOfGroupApplicationListChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfGroupApplicationListChangedResult) {
		callback.invoke(data)
	}
}
