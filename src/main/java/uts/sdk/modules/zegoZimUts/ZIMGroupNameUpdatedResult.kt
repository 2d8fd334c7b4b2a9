package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 修改群名后的回调。
 *
 * @remarks
 *
 * @publicName ZIMGroupNameUpdatedResult
 *
 */
open class ZIMGroupNameUpdatedResult constructor(
	/**
	 * 群 ID。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var groupID: String,
	/**
	 * 群名称。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var groupName: String
) : UTSObject() {}
