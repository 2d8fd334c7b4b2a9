/*
 * Bridges a history message query to the supplied resolve and reject functions and, on success,
 * hands the page's boundary messages to zim before resolving.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageQueriedCallback
import im.zego.zim.enums.ZIMConversationType

class QueryHistoryMessageCallback (val reject: (reason: Any)->Unit,private val zim: ZIM, val resolve: (data: ZIMMessageQueriedResult)->Unit) : ZIMMessageQueriedCallback{
    override fun onMessageQueried(conversationID:String, conversationType:ZIMConversationType, infos:ArrayList<im.zego.zim.entity.ZIMMessage>, errorInfo:im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo,reject)) {
            // hand the first and last message of the result to the ZIM instance
            if(infos.size>0){
                val firstItem=infos[0]
                zim.putNextMessage(firstItem)
                // With one message, lastItemIndex is 0, so the same message is put twice; with
                // five messages, indices 0 and 4 are put.
                val lastItemIndex=infos.size-1
                val lastItem=infos[lastItemIndex]
                zim.putNextMessage(lastItem)
            }
            resolve(ZIMMessageQueriedResult(conversationID, conversationType.value(), mZIMMessageList(infos)))
        }
    }
}
