/*
 * Adapts a UTSCallback into a function of ZIMEventOfConversationsAllDeletedResult and hands it
 * each event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnConversationsAllDeletedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfConversationsAllDeletedResult) -> Unit {
	override fun invoke(data: ZIMEventOfConversationsAllDeletedResult) {
		callback.invoke(data)
	}
}
