/*
 * Adapts the native single-conversation query callback, resolving with the conversation converted
 * by mZIMConversation when isSucc accepts errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationQueriedCallback

class QueryConversationCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMConversationQueriedResult)->Unit) : ZIMConversationQueriedCallback {
	override fun onConversationQueried(info: im.zego.zim.entity.ZIMConversation, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMConversationQueriedResult(conversation = mZIMConversation(info)));
		}
	}
}
