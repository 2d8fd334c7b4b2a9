/*
 * Builds a UTSArray of ZIMGroup from an SDK group list, keeping input order.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

val mZIMGroupList = fun(params: ArrayList<im.zego.zim.entity.ZIMGroup>): UTSArray<uts.sdk.modules.zegoZimUts.ZIMGroup> {
	val array = UTSArray<uts.sdk.modules.zegoZimUts.ZIMGroup>()
	for (el in params) {
		// An empty input list yields an empty array, and notification status is passed as its
		// value() result.
		array.push(ZIMGroup(mZIMGroupInfo(el.baseInfo), el.groupAlias, el.notificationStatus.value()))
	}
	return array
}
