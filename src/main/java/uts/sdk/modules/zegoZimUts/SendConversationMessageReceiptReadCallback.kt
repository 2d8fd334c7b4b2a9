/*
 * Reports the outcome of sending a conversation-wide read receipt: on success it resolves with the
 * conversation ID and the numeric value of the conversation type enum.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationMessageReceiptReadSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

@Suppress("DEPRECATION_ERROR")
internal class SendConversationMessageReceiptReadCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMConversationMessageReceiptReadSentResult) -> Unit): ZIMConversationMessageReceiptReadSentCallback {
    override fun onConversationMessageReceiptReadSent(conversationID: String, conversationType: ZIMConversationType, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            // conversationType.value() turns the SDK enum into its number for the result object.
            resolve(ZIMConversationMessageReceiptReadSentResult(conversationID, conversationType.value()));
        }
    }
}
