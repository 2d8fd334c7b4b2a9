/*
 * Builds a UTSArray of search results in input order, converting each entry's group info and its
 * user list through sibling converters.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

val mZIMGroupSearchInfoList = fun(params: ArrayList<im.zego.zim.entity.ZIMGroupSearchInfo>): UTSArray<uts.sdk.modules.zegoZimUts.ZIMGroupSearchInfo> {
	val array = UTSArray<uts.sdk.modules.zegoZimUts.ZIMGroupSearchInfo>()
	for (el in params) {
		// Each element runs a full member-list conversion, so the work grows with the total number
		// of users across all results.
		array.push(uts.sdk.modules.zegoZimUts.ZIMGroupSearchInfo(mZIMGroupInfo(el.groupInfo), mZIMGroupMemberInfoList(el.userList)))
	}
	return array
}
