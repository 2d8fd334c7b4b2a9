package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 群禁言规则。
 *
 * @remarks
 *
 * @publicName ZIMGroupMuteConfig
 *
 */
open class ZIMGroupMuteConfig constructor(
	/**
	 * 禁言模式，参见 {@link ZIMGroupMuteMode}。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var mode: Number,
	/**
	 * 禁言时长，单位为秒。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var duration: Number,
	/**
	 * 被禁言的成员角色列表。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var roles: UTSArray<Number>
) : UTSObject() {}
