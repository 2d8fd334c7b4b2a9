/*
 * Adapts the conversation-mark-set callback, resolving with the converted list of conversation
 * base infos once isSucc accepts errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationMarkSetCallback
import im.zego.zim.entity.ZIMError

@Suppress("DEPRECATION_ERROR")
internal class SetConversationMarkCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMConversationMarkSetResult) -> Unit): ZIMConversationMarkSetCallback {
    override fun onConversationMarkSet(infos: ArrayList<im.zego.zim.entity.ZIMConversationBaseInfo>, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            // The infos list is converted through mZIMConversationBaseInfoList before the result
            // is built.
            resolve(ZIMConversationMarkSetResult(mZIMConversationBaseInfoList(infos)));
        }
    }
}
