/*
 * Adapts a UTSCallback into a function of
 * ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult, so each event it receives is passed
 * to the callback directly, without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnConversationTotalUnreadMessageCountUpdatedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) {
		callback.invoke(data)
	}
}
