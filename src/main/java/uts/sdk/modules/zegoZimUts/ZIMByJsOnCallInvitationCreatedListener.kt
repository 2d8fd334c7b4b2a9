/*
 * Adapts a UTSCallback into a function type taking ZIMEventOfCallInvitationCreatedResult; each
 * invocation forwards the same object straight to the callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnCallInvitationCreatedListener(
	private val callback: UTSCallback
) : (ZIMEventOfCallInvitationCreatedResult) -> Unit {
	override fun invoke(data: ZIMEventOfCallInvitationCreatedResult) {
		callback.invoke(data)
	}
}
