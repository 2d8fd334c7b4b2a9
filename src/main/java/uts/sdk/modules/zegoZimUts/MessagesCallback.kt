/*
 * Converts the message query callback into a resolve call carrying the conversation ID, its type
 * and the converted message list; failures stay with isSucc and reject.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageQueriedCallback
import im.zego.zim.enums.ZIMConversationType

internal class MessagesCallback(
	private val reject: (err: Any) -> Unit,
	private val resolve: (data: ZIMMessageQueriedResult) -> Unit
) : ZIMMessageQueriedCallback {
	override fun onMessageQueried(conversationID: String, conversationType: ZIMConversationType, infos: java.util.ArrayList<im.zego.zim.entity.ZIMMessage>, errorInfo: im.zego.zim.entity.ZIMError){
		val isSucc = isSucc(errorInfo,reject);
		if(isSucc){
			// conversationType goes through value() so the result holds the enum's value, not the
			// SDK enum object.
			resolve(
                ZIMMessageQueriedResult(conversationID, conversationType.value(), mZIMMessageList(infos))
			)
		}
	}
}
