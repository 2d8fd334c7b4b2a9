/*
 * Adapts a UTSCallback into a function type taking ZIMEventOfConversationSyncStateChangedResult;
 * every invocation passes the result object straight to the callback unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnConversationSyncStateChangedListener(
	private val callback: UTSCallback
) : (ZIMEventOfConversationSyncStateChangedResult) -> Unit {
	override fun invoke(data: ZIMEventOfConversationSyncStateChangedResult) {
		callback.invoke(data)
	}
}
