/*
 * Adapts a UTSCallback into a function of ZIMEventOfCallInvitationCreatedResult and hands it each
 * event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnCallInvitationCreatedByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfCallInvitationCreatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationCreatedResult) {
		callback.invoke(data)
	}
}
