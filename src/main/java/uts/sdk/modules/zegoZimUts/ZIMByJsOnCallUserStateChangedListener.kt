/*
 * Adapts a UTSCallback into a function type taking ZIMEventOfCallUserStateChangedResult; each call
 * passes the result object unchanged to the callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnCallUserStateChangedListener(
	private val callback: UTSCallback
) : (ZIMEventOfCallUserStateChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallUserStateChangedResult) {
		callback.invoke(data)
	}
}
