/*
 * Wraps a UTSCallback as a Kotlin function, forwarding every ZIMEventOfTokenWillExpireResult to it
 * exactly as received.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnTokenWillExpireByJs1 (private val callback: UTSCallback) : (ZIMEventOfTokenWillExpireResult) -> Unit {
    override fun invoke(data: ZIMEventOfTokenWillExpireResult) {
        this.callback.invoke(data)
    }
}
