/*
 * Bridges the notification-status-set callback to resolve/reject: on success the result holds the
 * conversation ID and the conversation type as its numeric value.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationNotificationStatusSetCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

@Suppress("DEPRECATION_ERROR")
internal class SetConversationNotificationStatusCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMConversationNotificationStatusSetResult) -> Unit): ZIMConversationNotificationStatusSetCallback {
    override fun onConversationNotificationStatusSet(conversationID: String, conversationType: ZIMConversationType, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            // The new status is not echoed back; only the identifying fields reach the result.
            resolve(ZIMConversationNotificationStatusSetResult(conversationID, conversationType.value()));
        }
    }
}
