/*
 * Copies user ID, name, member role and nickname from an SDK ZIMGroupOperatedInfo into the
 * module's type of the same name, in positional order.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

val mZIMGroupOperatedInfo = fun(params: im.zego.zim.entity.ZIMGroupOperatedInfo): uts.sdk.modules.zegoZimUts.ZIMGroupOperatedInfo {
	return uts.sdk.modules.zegoZimUts.ZIMGroupOperatedInfo(
		params.userID,
		params.userName,
		params.memberRole,
		params.memberNickname
	)
}
