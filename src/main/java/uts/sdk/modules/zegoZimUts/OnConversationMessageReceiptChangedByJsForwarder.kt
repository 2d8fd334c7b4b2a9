/*
 * Adapts a UTSCallback into a function of ZIMEventOfMessageReceiptChangedResult and hands it each
 * event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnConversationMessageReceiptChangedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfMessageReceiptChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfMessageReceiptChangedResult) {
		callback.invoke(data)
	}
}
