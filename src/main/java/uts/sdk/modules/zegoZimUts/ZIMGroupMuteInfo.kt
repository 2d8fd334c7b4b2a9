package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 禁言信息类。
 *
 * @remarks
 *
 * @publicName ZIMGroupMuteInfo
 *
 */
open class ZIMGroupMuteInfo constructor(
	/**
	 * 禁言类型。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var mode: Number,
	/**
	 * 过期时间，单位：毫秒
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var expiredTime: Number,
	/**
	 * 禁言用户角色。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var roles: UTSArray<Number>
) : UTSObject() {}
