package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 群禁言相关信息类
 *
 * @remarks
 *
 * @publicName ZIMGroupMutedResult
 *
 */
open class ZIMGroupMutedResult constructor(
	/**
	 * 群 ID。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var groupID: String,
	/**
	 * 群禁言状态，默认为 false。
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
	 * 群禁言信息。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var mutedInfo: ZIMGroupMuteInfo
) : UTSObject() {}
