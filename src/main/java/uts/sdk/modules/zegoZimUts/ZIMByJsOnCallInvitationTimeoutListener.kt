/*
 * Wraps a UTSCallback as a Kotlin function of ZIMEventOfCallInvitationTimeoutResult, handing each
 * result straight to the callback with no conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnCallInvitationTimeoutListener(
	private val callback: UTSCallback
) : (ZIMEventOfCallInvitationTimeoutResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationTimeoutResult) {
		callback.invoke(data)
	}
}
