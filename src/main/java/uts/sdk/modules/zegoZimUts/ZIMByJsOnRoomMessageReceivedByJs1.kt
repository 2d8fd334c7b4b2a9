/*
 * Wraps a UTSCallback as a Kotlin function that forwards each
 * ZIMEventOfConversationMessageReceivedResult to it as is, untouched.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnRoomMessageReceivedByJs1 (private val callback: UTSCallback) : (ZIMEventOfConversationMessageReceivedResult) -> Unit {
    override fun invoke(data: ZIMEventOfConversationMessageReceivedResult) {
        this.callback.invoke(data)
    }
}
