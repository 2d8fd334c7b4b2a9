/*
 * Reports the conversation whose selected messages were deleted. It shares
 * ZIMMessageDeletedCallback and ZIMMessageDeletedResult with ZIMDeleteAllMessageCallback, and it
 * passes the conversation ID and type to resolve only after isSucc accepts errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

internal class ZIMDeleteMessagesCallback(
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
