/*
 * Converts an SDK list of friend relation results into a UTSArray of the module's type, one entry
 * per input element in input order.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

internal object ZIMFriendRelationInfoListConverter : (ArrayList<im.zego.zim.entity.ZIMFriendRelationInfo>) -> UTSArray<ZIMFriendRelationInfo> {
	override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMFriendRelationInfo>): UTSArray<ZIMFriendRelationInfo> {
		var array: UTSArray<ZIMFriendRelationInfo> = UTSArray<ZIMFriendRelationInfo>()
		for (index in 0 until infos.size) {
			val item = infos[index]
			// userID copies unchanged, and the relation type crosses as its value().
			array.push(ZIMFriendRelationInfo(
				userID = item.userID,
				type = item.type.value()
			))
		}
		return array
	}
}

internal val mZIMFriendRelationInfoList = ZIMFriendRelationInfoListConverter
