/*
 * Wraps a UTSCallback as a Kotlin function of ZIMEventOfCallInvitationEndedResult, passing each
 * result to the callback without conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnCallInvitationEndedListener(
	private val callback: UTSCallback
) : (ZIMEventOfCallInvitationEndedResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationEndedResult) {
		callback.invoke(data)
	}
}
