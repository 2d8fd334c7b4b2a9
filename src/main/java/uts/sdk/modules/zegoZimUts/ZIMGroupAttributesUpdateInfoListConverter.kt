package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

private object ZIMGroupAttributesUpdateInfoListConverter : (infos: ArrayList<im.zego.zim.entity.ZIMGroupAttributesUpdateInfo>) -> UTSArray<ZIMGroupAttributesUpdateInfo> {
	/**
	 * Output follows input order; empty input gives an empty array.
	 */
	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMGroupAttributesUpdateInfo>): UTSArray<ZIMGroupAttributesUpdateInfo> {
		var arr: UTSArray<ZIMGroupAttributesUpdateInfo> = UTSArray<ZIMGroupAttributesUpdateInfo>()
		for (i in 0 until infos.size) {
			val info = infos[i]
			// groupAttributes becomes attributes via mMap; action crosses as value().
			val item = ZIMGroupAttributesUpdateInfo(
				action = info.action.value(),
				attributes = mMap(info.groupAttributes)
			)
			arr.push(item)
		}
		return arr
	}
}
