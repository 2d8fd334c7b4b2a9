/*
 * Adapts a UTSCallback into a function of ZIMEventOfCallInvitationReceivedResult and hands it each
 * event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnCallInvitationReceivedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfCallInvitationReceivedResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationReceivedResult) {
		callback.invoke(data)
	}
}
