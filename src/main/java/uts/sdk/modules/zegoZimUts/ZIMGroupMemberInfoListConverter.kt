/*
 * Maps each SDK group member through mZIMGroupMemberInfo into a UTSArray, keeping input order.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

val mZIMGroupMemberInfoList = fun(params: ArrayList<im.zego.zim.entity.ZIMGroupMemberInfo>): UTSArray<uts.sdk.modules.zegoZimUts.ZIMGroupMemberInfo> {
	val array = UTSArray<uts.sdk.modules.zegoZimUts.ZIMGroupMemberInfo>()
	for (el in params) {
		// An empty list returns an empty array, and each element gets its own enter-info
		// conversion.
		array.push(mZIMGroupMemberInfo(el))
	}
	return array
}
