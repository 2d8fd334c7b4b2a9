/*
 * Converts an SDK full group record into the module's ZIMGroupFullInfo, delegating base, mute and
 * verify info to sibling converters in the shared IndexKt facade.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

val mZIMGroupFullInfo = fun(params: im.zego.zim.entity.ZIMGroupFullInfo): uts.sdk.modules.zegoZimUts.ZIMGroupFullInfo {
	// Arguments are positional, so their order must match the constructor's parameters.
	return uts.sdk.modules.zegoZimUts.ZIMGroupFullInfo(
		mZIMGroupInfo(params.baseInfo),
		params.groupAlias,
		params.groupNotice,
		mMap(params.groupAttributes),
		params.notificationStatus.value(),
		params.createTime,
		params.maxMemberCount,
		mZIMGroupMuteInfo(params.mutedInfo),
		mZIMGroupVerifyInfo(params.verifyInfo),
	)
}
