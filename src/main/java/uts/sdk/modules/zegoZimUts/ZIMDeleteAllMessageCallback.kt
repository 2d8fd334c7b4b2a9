/*
 * Reports the conversation whose messages were all deleted. It implements the same
 * ZIMMessageDeletedCallback as ZIMDeleteMessagesCallback, and on success it builds the same
 * ZIMMessageDeletedResult from the conversation ID and type.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

internal class ZIMDeleteAllMessageCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMMessageDeletedResult) -> Unit
) : ZIMMessageDeletedCallback {

    @Override
    override fun onMessageDeleted(
        conversationID: String,
        conversationType: ZIMConversationType,
        errorInfo: ZIMError
    ) {
        if (isSucc(errorInfo, reject)) {
            val res = ZIMMessageDeletedResult(
                conversationID = conversationID,
                conversationType = conversationType.value()
            )
            resolve(res)
        }
    }

}
