/*
 * Converts an SDK list of conversation change records into a UTSArray of the module's type, one
 * entry per record in input order; an empty list yields an empty array.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

internal object ZIMConversationChangeInfoListConverter : (ArrayList<im.zego.zim.entity.ZIMConversationChangeInfo>) -> UTSArray<ZIMConversationChangeInfo> {


	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMConversationChangeInfo>): UTSArray<ZIMConversationChangeInfo> {
		var array: UTSArray<ZIMConversationChangeInfo> = UTSArray<ZIMConversationChangeInfo>()
		for (index in 0 until infos.size) {
			val item = infos[index]
			// Each event is reduced to its value(), and each conversation goes through
			// mZIMConversation.
			array.push(ZIMConversationChangeInfo(
				event = item.event.value(),
				conversation = mZIMConversation(item.conversation)
			))
		}
		return array
	}
}

internal val mZIMConversationChangeInfoList = ZIMConversationChangeInfoListConverter
