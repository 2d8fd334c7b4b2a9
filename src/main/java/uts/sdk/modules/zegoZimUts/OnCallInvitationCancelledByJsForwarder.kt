/*
 * Adapts a UTSCallback into a function of ZIMEventOfCallInvitationCancelledResult and hands it
 * each event without any conversion.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnCallInvitationCancelledByJsForwarder(private val callback: UTSCallback) : (ZIMEventOfCallInvitationCancelledResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationCancelledResult) {
		callback.invoke(data)
	}
}
