/*
 * Wraps a UTSCallback as a Kotlin function that hands each ZIMEventOfRoomMemberChangedResult to it
 * unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnRoomMemberJoinedByJs1 (private val callback: UTSCallback) : (ZIMEventOfRoomMemberChangedResult) -> Unit {
    override fun invoke(data: ZIMEventOfRoomMemberChangedResult) {
        this.callback.invoke(data)
    }
}
