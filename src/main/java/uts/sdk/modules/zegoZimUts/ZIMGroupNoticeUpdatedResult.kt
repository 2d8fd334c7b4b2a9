package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 群公告更新后的回调类。
 *
 * @remarks
 *
 * @publicName ZIMGroupNoticeUpdatedResult
 *
 */
open class ZIMGroupNoticeUpdatedResult constructor(
	/**
	 * 群 ID。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var groupID: String,
	/**
	 * 群公告。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var groupNotice: String
) : UTSObject() {}
