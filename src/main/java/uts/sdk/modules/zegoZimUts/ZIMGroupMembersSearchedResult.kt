package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 搜索群成员的结果类。
 *
 * @remarks
 * -   该类返回搜索的群成员列表及分页标记。
 *
 * @publicName ZIMGroupMembersSearchedResult
 *
 */
open class ZIMGroupMembersSearchedResult constructor(
	/**
	 * 群 ID。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var groupID: String,
	/**
	 * 搜索到的群成员列表。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var userList: UTSArray<ZIMGroupMemberInfo>,
	/**
	 * 分页标记，用于分页查询。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var nextFlag: Number
) : UTSObject() {}
