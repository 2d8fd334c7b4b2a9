/*
 * Adapts a UTSCallback into a function of ZIMEventOfConversationChangedResult and hands it each
 * event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnConversationChangedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfConversationChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfConversationChangedResult) {
		callback.invoke(data)
	}
}
