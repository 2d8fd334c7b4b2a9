/*
 * Adapts a UTSCallback into a function type taking ZIMEventOfCallInvitationReceivedResult; every
 * invocation forwards that result object unchanged to the callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnCallInvitationReceivedListener(
	private val callback: UTSCallback
) : (ZIMEventOfCallInvitationReceivedResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationReceivedResult) {
		callback.invoke(data)
	}
}
