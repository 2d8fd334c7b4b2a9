/*
 * Builds a UTSArray of conversation search results from an SDK list. Each result's
 * conversationType is reduced to its value(), and its messageList goes through mZIMMessageList.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

internal object ZIMConversationSearchInfoListConverter : (ArrayList<im.zego.zim.entity.ZIMConversationSearchInfo>) -> UTSArray<ZIMConversationSearchInfo> {
	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMConversationSearchInfo>): UTSArray<ZIMConversationSearchInfo> {
		var array: UTSArray<ZIMConversationSearchInfo> = UTSArray<ZIMConversationSearchInfo>()
		for (index in 0 until infos.size) {
			val item = infos[index]
			// Exactly one entry is pushed per input, so output length and order match the input
			// list; ID and total count copy unchanged.
			array.push(ZIMConversationSearchInfo(
				conversationID = item.conversationID,
				conversationType = item.conversationType.value(),
				totalMessageCount = item.totalMessageCount,
				messageList = mZIMMessageList(item.messageList)
			))
		}
		return array
	}
}

internal val mZIMConversationSearchInfoList = ZIMConversationSearchInfoListConverter
