package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 禁言指定群成员的结果类。
 *
 * @remarks
 * -   该类返回禁言操作的详细结果，包括成功禁言的成员ID、禁言状态和时长，以及禁言失败的成员及其错误信息。
 *
 * @publicName ZIMGroupMembersMutedResult
 *
 */
open class ZIMGroupMembersMutedResult constructor(
	/**
	 * 群 ID。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var groupID: String,
	/**
	 * 禁言状态，默认为 false。
	 *
	 * - true: 生效禁言。
	 * - false: 解除禁言。
	 *
	 * @defaultValue false
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var isMute: Boolean = false,
	/**
	 * 禁言时长（秒）。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var duration: Number,
	/**
	 * 被成功禁言的成员 ID 列表。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var mutedUserIDs: UTSArray<String>,
	/**
	 * 被禁言失败的成员列表。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var errorUserList: UTSArray<ZIMErrorUserInfo>
) : UTSObject() {}
