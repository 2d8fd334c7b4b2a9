/*
 * Wraps a UTSCallback as a Kotlin function of
 * ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult, so that each result passed in
 * reaches the callback exactly as received, with no conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnConversationTotalUnreadMessageCountUpdatedListener(
	private val callback: UTSCallback
) : (ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) {
		callback.invoke(data)
	}
}
