/*
 * Reports the result of sending read receipts for specific messages, resolving with the
 * conversation ID, the numeric conversation type and the message IDs listed as errors.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageReceiptsReadSentCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

@Suppress("DEPRECATION_ERROR")
internal class SendMessageReceiptsReadCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMMessageReceiptsReadSentResult) -> Unit): ZIMMessageReceiptsReadSentCallback {
    override fun onMessageReceiptsReadSent(conversationID: String, conversationType: ZIMConversationType, errorMessageIDs: ArrayList<Long>, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            // errorMessageIDs are Long values passed through mStringArray before entering the
            // result, and they are included even when isSucc passes.
            resolve(ZIMMessageReceiptsReadSentResult(conversationID, conversationType.value(), mStringArray(errorMessageIDs)));
        }
    }
}
