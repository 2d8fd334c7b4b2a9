/*
 * Adapts a UTSCallback into a function type taking ZIMEventOfConversationsAllDeletedResult; each
 * call forwards the result object unchanged to the callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnConversationsAllDeletedListener(
	private val callback: UTSCallback
) : (ZIMEventOfConversationsAllDeletedResult) -> Unit {
	override fun invoke(data: ZIMEventOfConversationsAllDeletedResult) {
		callback.invoke(data)
	}
}
