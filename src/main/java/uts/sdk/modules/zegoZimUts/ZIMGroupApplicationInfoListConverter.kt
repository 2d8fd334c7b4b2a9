/*
 * Converts an SDK list of group applications into a UTSArray in input order. Each entry gets type
 * and state as value(), times and wording copied, applyUser through mZIMUserInfo and groupInfo
 * through mZIMGroupInfo.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

internal object ZIMGroupApplicationInfoListConverter : (ArrayList<im.zego.zim.entity.ZIMGroupApplicationInfo>) -> UTSArray<ZIMGroupApplicationInfo> {


	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMGroupApplicationInfo>): UTSArray<ZIMGroupApplicationInfo> {
		var arr: UTSArray<ZIMGroupApplicationInfo> = UTSArray<ZIMGroupApplicationInfo>()
		for (i in 0 until infos.size) {
			val info = infos[i]
			// The item is built first and only then has operatedUser set, because that field is
			// filled conditionally after construction.
			val item = ZIMGroupApplicationInfo(
				type = info.type.value(),
				state = info.state.value(),
				createTime = info.createTime,
				updateTime = info.updateTime,
				wording = info.wording,
				applyUser = mZIMUserInfo(info.applyUser),
				groupInfo = mZIMGroupInfo(info.groupInfo)
			)
			// operatedUser is only set when the SDK provides one
			info.operatedUser?.let {
				// When the SDK value is null, this is skipped and the field keeps its constructor
				// default.
				item.operatedUser = mZIMGroupMemberSimpleInfo(it)
			}
			arr.push(item)
		}
		return arr
	}
}

internal val mZIMGroupApplicationInfoList = ZIMGroupApplicationInfoListConverter
