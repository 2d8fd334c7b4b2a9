/*
 * Reports which conversation had its unread count cleared. After isSucc accepts errorInfo, the
 * conversation ID and type are copied into a ZIMConversationUnreadMessageCountClearedResult for
 * resolve.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

internal class ZIMClearConversationUnreadMessageCountCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMConversationUnreadMessageCountClearedResult) -> Unit
) : ZIMConversationUnreadMessageCountClearedCallback {

    @Override
    override fun onConversationUnreadMessageCountCleared(
        conversationID: String,
        conversationType: ZIMConversationType,
        errorInfo: ZIMError
    ) {
        if (isSucc(errorInfo, reject)) {
            // The result stores conversationType.value(), not the enum object, so the receiver
            // gets the enum's value form.
            val res = ZIMConversationUnreadMessageCountClearedResult(
                conversationID = conversationID,
                conversationType = conversationType.value()
            )
            resolve(res)
        }
    }

}
