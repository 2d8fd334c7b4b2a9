package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 查询群消息回执成员列表配置类。
 *
 * @remarks
 * -   该类配置查询群消息回执成员列表的参数。
 *
 * @publicName ZIMGroupMessageReceiptMemberQueryConfig
 *
 */
open class ZIMGroupMessageReceiptMemberQueryConfig constructor(
	/**
	 * 每次查询的最大个数。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var count: Number,
	/**
	 * 分页标记，用于分页查询。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var nextFlag: Number
) : UTSObject() {}
