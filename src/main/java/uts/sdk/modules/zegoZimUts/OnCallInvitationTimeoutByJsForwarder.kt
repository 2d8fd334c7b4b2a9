/*
 * Adapts a UTSCallback into a function of ZIMEventOfCallInvitationTimeoutResult and hands it each
 * event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnCallInvitationTimeoutByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfCallInvitationTimeoutResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationTimeoutResult) {
		callback.invoke(data)
	}
}
