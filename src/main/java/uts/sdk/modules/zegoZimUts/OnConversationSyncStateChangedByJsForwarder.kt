/*
 * Adapts a UTSCallback into a function of ZIMEventOfConversationSyncStateChangedResult and hands
 * it each event object without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnConversationSyncStateChangedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfConversationSyncStateChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfConversationSyncStateChangedResult) {
		callback.invoke(data)
	}
}
