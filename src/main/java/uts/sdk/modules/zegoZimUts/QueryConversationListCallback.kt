/*
 * On success, the last conversation of the page is stored on the shared ZIM wrapper through
 * putNextConversation before the converted list is resolved.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationListQueriedCallback

class QueryConversationListCallback(private val reject: (error: Any)->Unit,private val zim: ZIM,private val resolve: (ZIMConversationListQueriedResult)->Unit) : ZIMConversationListQueriedCallback {
	override fun onConversationListQueried(infos: java.util.ArrayList<im.zego.zim.entity.ZIMConversation>, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			// An empty page stores nothing, so any previously stored conversation stays in place.
			if (infos.size > 0) {
				zim.putNextConversation(infos[infos.size -1])
			}
			resolve(ZIMConversationListQueriedResult(conversationList = mZIMConversationList(infos)));
		}
	}
}
