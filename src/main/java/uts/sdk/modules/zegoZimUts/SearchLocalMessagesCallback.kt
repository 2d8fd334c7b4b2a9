/*
 * Turns a native message-search callback into a resolved ZIMMessagesSearchedResult, converting the
 * message list and the conversation type enum to its value. Unlike the sibling callbacks it also
 * holds the ZIM wrapper, which supplies nextMessage.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessagesSearchedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

@Suppress("DEPRECATION_ERROR")
internal class SearchLocalMessagesCallback(private val reject: (error: Any) -> Unit, private val zim: ZIM, private val resolve: (result: ZIMMessagesSearchedResult) -> Unit): ZIMMessagesSearchedCallback {
    override fun onMessagesSearched(conversationID: String, conversationType: ZIMConversationType, infos: ArrayList<im.zego.zim.entity.ZIMMessage>, nextMessage: im.zego.zim.entity.ZIMMessage, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            val result = ZIMMessagesSearchedResult(conversationID, conversationType.value(), mZIMMessageList(infos))
            // nextMessage is not a constructor argument, so it is set from zim.putNextMessage
            // afterwards and must be assigned before resolve for the caller to see it.
            result.nextMessage = zim.putNextMessage(nextMessage)
            resolve(result)
        }
    }
}
