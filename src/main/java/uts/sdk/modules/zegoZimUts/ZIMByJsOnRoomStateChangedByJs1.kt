/*
 * Adapts a UTSCallback into a Kotlin function that hands each ZIMEventOfRoomStateChangedResult
 * straight to it.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnRoomStateChangedByJs1 (private val callback: UTSCallback) : (ZIMEventOfRoomStateChangedResult) -> Unit {
    override fun invoke(data: ZIMEventOfRoomStateChangedResult) {
        this.callback.invoke(data)
    }
}
