/*
 * Adapts a UTSCallback into a function type taking ZIMEventOfGroupAliasUpdatedResult; every call
 * hands the received result directly to the callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnGroupAliasUpdatedListener(
	private val callback: UTSCallback
) : (ZIMEventOfGroupAliasUpdatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfGroupAliasUpdatedResult) {
		callback.invoke(data)
	}
}
