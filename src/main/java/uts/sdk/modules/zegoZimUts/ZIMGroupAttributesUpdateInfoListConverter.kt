/*
 * Converts an SDK list of group attribute updates into a UTSArray of the module's type. Each input
 * element yields exactly one entry.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

internal object ZIMGroupAttributesUpdateInfoListConverter : (ArrayList<im.zego.zim.entity.ZIMGroupAttributesUpdateInfo>) -> UTSArray<ZIMGroupAttributesUpdateInfo> {
	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMGroupAttributesUpdateInfo>): UTSArray<ZIMGroupAttributesUpdateInfo> {
		var arr: UTSArray<ZIMGroupAttributesUpdateInfo> = UTSArray<ZIMGroupAttributesUpdateInfo>()
		for (i in 0 until infos.size) {
			// Indexing from 0 to size keeps output order equal to input order; an empty list
			// returns an empty array.
			val info = infos[i]
			// groupAttributes goes through mMap; action crosses as value().
			val item = ZIMGroupAttributesUpdateInfo(
				action = info.action.value(),
				groupAttributes = mMap(info.groupAttributes)
			)
			arr.push(item)
		}
		return arr
	}
}

internal val mZIMGroupAttributesUpdateInfoList = ZIMGroupAttributesUpdateInfoListConverter
