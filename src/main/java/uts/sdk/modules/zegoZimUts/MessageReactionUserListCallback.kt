/*
 * Adapts the SDK's reaction-user-list query callback to a resolve/reject pair. On success it packs
 * the reacting users, the message, the reaction type, nextFlag and totalCount into one result.
 * Otherwise only isSucc receives reject, and resolve is never called.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageReactionUserListQueriedCallback

internal class MessageReactionUserListCallback(
	private val reject: (err: Any) -> Unit,
	private val resolve: (data: ZIMMessageReactionUserListQueriedResult) -> Unit
) : ZIMMessageReactionUserListQueriedCallback {
	override fun onMessageReactionUserListQueried(info: im.zego.zim.entity.ZIMMessage, infos: ArrayList<im.zego.zim.entity.ZIMMessageReactionUserInfo>, reactionType: String, nextFlag: Long, totalCount: Int, errorInfo: im.zego.zim.entity.ZIMError) {
		val isSucc = isSucc(errorInfo, reject)
		if (isSucc) {
			resolve(ZIMMessageReactionUserListQueriedResult(
				totalCount = totalCount,
				nextFlag = nextFlag,
				reactionType = reactionType,
				userList = mZIMMessageReactionUserInfoList(infos),
				message = mZIMMessage(info)
			))
		}
	}
}
