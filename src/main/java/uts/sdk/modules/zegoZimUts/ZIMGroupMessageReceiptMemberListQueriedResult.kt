package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 群消息回执成员信息查询结果类。
 *
 * @remarks
 * -   该类返回查询到的群消息回执成员信息列表。
 *
 * @publicName ZIMGroupMessageReceiptMemberListQueriedResult
 *
 */
open class ZIMGroupMessageReceiptMemberListQueriedResult constructor(
	/**
	 * 群 ID。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var groupID: String,
	/**
	 * 群成员信息列表。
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
