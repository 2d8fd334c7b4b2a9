/*
 * Turns an SDK list of friend applications into a UTSArray by passing each element to
 * mZIMFriendApplicationInfo. Input order is kept, and an empty list gives an empty array.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

internal object ZIMFriendApplicationInfoListConverter : (ArrayList<im.zego.zim.entity.ZIMFriendApplicationInfo>) -> UTSArray<ZIMFriendApplicationInfo> {
	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMFriendApplicationInfo>): UTSArray<ZIMFriendApplicationInfo> {
		var array: UTSArray<ZIMFriendApplicationInfo> = UTSArray<ZIMFriendApplicationInfo>()
		for (index in 0 until infos.size) {
			val item = infos[index]
			// Every field mapping lives in the single-item converter, so changes there apply here
			// too.
			array.push(mZIMFriendApplicationInfo(item))
		}
		return array
	}
}

internal val mZIMFriendApplicationInfoList = ZIMFriendApplicationInfoListConverter
