/*
 * Converts each plugin conversation base info into an SDK ZIMConversationBaseInfo, copying the ID
 * and mapping the numeric type to the SDK enum.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMConversationType

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

val oZIMConversationBaseInfoList = fun(infos: UTSArray<ZIMConversationBaseInfo>): ArrayList<im.zego.zim.entity.ZIMConversationBaseInfo> {
	val list = ArrayList<im.zego.zim.entity.ZIMConversationBaseInfo>()
	var i: Number = 0
	// The loop uses a UTS Number counter with the imported UTS comparison and increment, and an
	// empty array returns an empty list.
	while(i < infos.length) {
		val info = infos[i]
		val conversationInfo = im.zego.zim.entity.ZIMConversationBaseInfo()
		conversationInfo.conversationID = info.conversationID
		conversationInfo.conversationType = ZIMConversationType.getZIMConversationType(info.conversationType.toInt())
		list.add(conversationInfo)
		++i
	}
	return list
}
