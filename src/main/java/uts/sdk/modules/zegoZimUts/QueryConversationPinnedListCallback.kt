/*
 * Same pattern as the regular list query: the last pinned conversation goes to
 * zim.putNextConversation, which takes no argument separating pinned from unpinned results.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationPinnedListQueriedCallback

class QueryConversationPinnedListCallback(private val reject: (error: Any)->Unit,private val zim: ZIM,private val resolve: (ZIMConversationPinnedListQueriedResult)->Unit) : ZIMConversationPinnedListQueriedCallback {
	override fun onConversationPinnedListQueried(infos: java.util.ArrayList<im.zego.zim.entity.ZIMConversation>, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			// With zero results nothing is stored and the earlier value is kept.
			if (infos.size > 0) {
				zim.putNextConversation(infos[infos.size -1])
			}
			resolve(ZIMConversationPinnedListQueriedResult(conversationList = mZIMConversationList(infos)));
		}
	}
}
