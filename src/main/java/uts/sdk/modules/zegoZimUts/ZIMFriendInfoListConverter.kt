/*
 * Converts an SDK friend list into a UTSArray by running each element through mZIMFriendInfo. The
 * output has the same length and order as the input.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

internal object ZIMFriendInfoListConverter : (ArrayList<im.zego.zim.entity.ZIMFriendInfo>) -> UTSArray<ZIMFriendInfo> {
	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMFriendInfo>): UTSArray<ZIMFriendInfo> {
		var array: UTSArray<ZIMFriendInfo> = UTSArray<ZIMFriendInfo>()
		for (index in 0 until infos.size) {
			val item = infos[index]
			array.push(mZIMFriendInfo(item))
		}
		return array
	}
}

internal val mZIMFriendInfoList = ZIMFriendInfoListConverter
