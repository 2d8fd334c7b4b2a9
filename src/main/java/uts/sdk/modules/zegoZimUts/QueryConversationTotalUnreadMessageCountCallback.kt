/*
 * Adapts the native total-unread-count query callback, resolving with the count as
 * unreadMessageCount when isSucc approves errorInfo; the count is passed on without checks or
 * adjustment.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountQueriedCallback

class QueryConversationTotalUnreadMessageCountCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMConversationTotalUnreadMessageCountQueriedResult)->Unit) : ZIMConversationTotalUnreadMessageCountQueriedCallback {
	override fun onConversationTotalUnreadMessageCountQueried(count: Int, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMConversationTotalUnreadMessageCountQueriedResult(unreadMessageCount = count));
		}
	}
}
