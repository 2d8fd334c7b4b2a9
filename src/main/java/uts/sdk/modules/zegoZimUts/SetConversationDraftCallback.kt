/*
 * Adapts the conversation-draft-set callback: on success it resolves with the conversation ID and
 * the conversation type's numeric value, leaving failure to isSucc with reject.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationDraftSetCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

@Suppress("DEPRECATION_ERROR")
internal class SetConversationDraftCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMConversationDraftSetResult) -> Unit): ZIMConversationDraftSetCallback {
    override fun onConversationDraftSet(conversationID: String, conversationType: ZIMConversationType, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            // The draft text itself is not a callback parameter, so it is not part of the result.
            resolve(ZIMConversationDraftSetResult(conversationID, conversationType.value()));
        }
    }
}
