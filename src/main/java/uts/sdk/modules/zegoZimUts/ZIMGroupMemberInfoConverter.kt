/*
 * Converts an SDK group member into the module's ZIMGroupMemberInfo, building the nested enter
 * info first so it is complete before construction.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

val mZIMGroupMemberInfo = fun(params: im.zego.zim.entity.ZIMGroupMemberInfo): uts.sdk.modules.zegoZimUts.ZIMGroupMemberInfo {
	val groupEnterInfo = ZIMGroupEnterInfo(params.groupEnterInfo.enterTime,params.groupEnterInfo.enterType.value())
	// operatedUser may be null; in that case the field keeps ZIMGroupEnterInfo's default, and this
	// check is what makes the !! below hold.
	if (params.groupEnterInfo.operatedUser != null) {
		groupEnterInfo.operatedUser = mZIMGroupMemberSimpleInfo(params.groupEnterInfo.operatedUser!!)
	}

	return uts.sdk.modules.zegoZimUts.ZIMGroupMemberInfo(
		params.userID,
		params.userName,
		params.userAvatarUrl,
		params.memberRole,
		params.memberNickname,
		params.muteExpiredTime,
		groupEnterInfo
	)
}
