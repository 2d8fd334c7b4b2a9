/*
 * Wraps a UTSCallback as a Kotlin function of ZIMEventOfMessageReceiptChangedResult, forwarding
 * each result unchanged; the parameter type differs from this class's name.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnConversationMessageReceiptChangedListener(
	private val callback: UTSCallback
) : (ZIMEventOfMessageReceiptChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfMessageReceiptChangedResult) {
		callback.invoke(data)
	}
}
