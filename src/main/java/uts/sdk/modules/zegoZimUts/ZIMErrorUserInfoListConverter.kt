/*
 * Copies each SDK error-user entry into a new ZIMErrorUserInfo and collects them into a UTSArray
 * in input order. userID and reason pass through unchanged, with no filtering or merging.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

internal object ZIMErrorUserInfoListConverter : (ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>) -> UTSArray<ZIMErrorUserInfo> {
	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>): UTSArray<ZIMErrorUserInfo> {
		var array: UTSArray<ZIMErrorUserInfo> = UTSArray<ZIMErrorUserInfo>()
		for (index in 0 until infos.size) {
			val item = infos[index]
			array.push(ZIMErrorUserInfo(
				userID = item.userID,
				reason = item.reason
			))
		}
		return array
	}
}

internal val mZIMErrorUserInfoList = ZIMErrorUserInfoListConverter
