/*
 * Adapts a UTSCallback into a Kotlin function that passes each ZIMEventOfUserInfoUpdatedResult
 * through to it unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnUserInfoUpdatedByJs1 (private val callback: UTSCallback) : (ZIMEventOfUserInfoUpdatedResult) -> Unit {
    override fun invoke(data: ZIMEventOfUserInfoUpdatedResult) {
        this.callback.invoke(data)
    }
}
