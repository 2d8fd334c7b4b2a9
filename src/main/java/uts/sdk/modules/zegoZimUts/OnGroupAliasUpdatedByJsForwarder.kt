/*
 * Wraps a UTSCallback as a function of ZIMEventOfGroupAliasUpdatedResult and passes each event to
 * it unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnGroupAliasUpdatedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfGroupAliasUpdatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfGroupAliasUpdatedResult) {
		callback.invoke(data)
	}
}
