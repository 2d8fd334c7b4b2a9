/*
 * Wraps a UTSCallback as a Kotlin function of ZIMEventOfCallInvitationCancelledResult, handing
 * each received result to the callback as is.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnCallInvitationCancelledListener(
	private val callback: UTSCallback
) : (ZIMEventOfCallInvitationCancelledResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationCancelledResult) {
		callback.invoke(data)
	}
}
