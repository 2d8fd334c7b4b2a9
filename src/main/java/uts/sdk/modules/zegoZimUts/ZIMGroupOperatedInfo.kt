package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 群操作的用户信息。
 *
 * @remarks
 *
 * @publicName ZIMGroupOperatedInfo
 *
 */
open class ZIMGroupOperatedInfo constructor(
	/**
	 * 用户 ID。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var userID: String,
	/**
	 * 用户名。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var userName: String,
	/**
	 * 用户群角色类型，参见 {@link ZIMGroupMemberRole}。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var memberRole: Number,
	/**
	 * 用户在当前群中的昵称。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var memberNickname: String
) : UTSObject() {}
