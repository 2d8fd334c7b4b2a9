/*
 * Copies group ID, name and avatar URL into the module's ZIMGroupInfo, which other group
 * converters reuse.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

val mZIMGroupInfo = fun(params: im.zego.zim.entity.ZIMGroupInfo): uts.sdk.modules.zegoZimUts.ZIMGroupInfo {
	return uts.sdk.modules.zegoZimUts.ZIMGroupInfo(params.groupID, params.groupName, params.groupAvatarUrl)
}
