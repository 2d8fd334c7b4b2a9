/*
 * Wraps each SDK conversation with mZIMConversation and collects the results into a UTSArray.
 * Input order is kept, and an empty list gives an empty array.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

internal object ZIMConversationListConverter : (ArrayList<im.zego.zim.entity.ZIMConversation>) -> UTSArray<ZIMConversation> {
	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMConversation>): UTSArray<ZIMConversation> {
		var array: UTSArray<ZIMConversation> = UTSArray<ZIMConversation>()
		for (index in 0 until infos.size) {
			val item = infos[index]
			array.push(mZIMConversation(item))
		}
		return array
	}
}

internal val mZIMConversationList = ZIMConversationListConverter
