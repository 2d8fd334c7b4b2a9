/*
 * Adapts a UTSCallback into a Kotlin function, forwarding each ZIMEventOfUserStatusUpdatedResult
 * to it exactly as received.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnUserStatusUpdatedByJs1 (private val callback: UTSCallback) : (ZIMEventOfUserStatusUpdatedResult) -> Unit {
    override fun invoke(data: ZIMEventOfUserStatusUpdatedResult) {
        this.callback.invoke(data)
    }
}
