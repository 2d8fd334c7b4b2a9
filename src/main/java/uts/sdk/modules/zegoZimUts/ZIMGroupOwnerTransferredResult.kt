package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 转移群主的回调。
 *
 * @remarks
 *
 * @publicName ZIMGroupOwnerTransferredResult
 *
 */
open class ZIMGroupOwnerTransferredResult constructor(
	/**
	 * 群 ID。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var groupID: String,
	/**
	 * 新群主的 ID。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var toUserID: String
) : UTSObject() {}
