/*
 * Adapts a UTSCallback into a function of ZIMEventOfCallInvitationEndedResult and hands it each
 * event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnCallInvitationEndedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfCallInvitationEndedResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationEndedResult) {
		callback.invoke(data)
	}
}
