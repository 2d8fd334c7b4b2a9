/*
 * Reports a deleted conversation. When isSucc accepts errorInfo, the conversation ID and
 * conversationType.value() go into a ZIMConversationDeletedResult, which is passed to resolve;
 * otherwise resolve is skipped.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

internal class ZIMDeleteConversationCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMConversationDeletedResult) -> Unit
) : ZIMConversationDeletedCallback {

    @Override
    override fun onConversationDeleted(
        conversationID: String,
        conversationType: ZIMConversationType,
        errorInfo: ZIMError
    ) {
        if (isSucc(errorInfo, reject)) {
            val res = ZIMConversationDeletedResult(
                conversationID = conversationID,
                conversationType = conversationType.value()
            )
            resolve(res)
        }
    }

}
