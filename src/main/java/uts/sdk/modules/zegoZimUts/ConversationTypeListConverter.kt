/*
 * Maps each numeric conversation type, in input order, to the SDK ZIMConversationType enum through
 * its Int value.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMConversationType

import io.dcloud.uts.UTSArray

val oZIMConversationTypeList = fun(infos: UTSArray<Number>): ArrayList<ZIMConversationType> {
	val types = ArrayList<ZIMConversationType>()
	for(type in infos) {
		types.add(ZIMConversationType.getZIMConversationType(type.toInt()))
	}
	return types
}
