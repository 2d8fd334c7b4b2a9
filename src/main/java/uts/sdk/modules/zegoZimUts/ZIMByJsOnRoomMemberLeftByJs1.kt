/*
 * Adapts a UTSCallback into a Kotlin function, passing every ZIMEventOfRoomMemberChangedResult
 * straight through without change.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnRoomMemberLeftByJs1 (private val callback: UTSCallback) : (ZIMEventOfRoomMemberChangedResult) -> Unit {
    override fun invoke(data: ZIMEventOfRoomMemberChangedResult) {
        this.callback.invoke(data)
    }
}
