/*
 * Copies an SDK member's ID, name, avatar URL, nickname and role into ZIMGroupMemberSimpleInfo,
 * which mZIMGroupMemberInfo uses for operatedUser.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

val mZIMGroupMemberSimpleInfo = fun(params: im.zego.zim.entity.ZIMGroupMemberSimpleInfo): uts.sdk.modules.zegoZimUts.ZIMGroupMemberSimpleInfo {
	return uts.sdk.modules.zegoZimUts.ZIMGroupMemberSimpleInfo(
		params.userID,
		params.userName,
		params.userAvatarUrl,
		params.memberNickname,
		params.memberRole
	)
}
