package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 搜索群组配置类。
 *
 * @remarks
 * -   该类配置搜索群组的参数。
 *
 * @publicName ZIMGroupSearchConfig
 *
 */
open class ZIMGroupSearchConfig constructor(
	/**
	 * 搜索关键字列表。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var keywords: UTSArray<String>,
	/**
	 * 是否匹配群成员的用户名，默认为 false。
	 *
	 * @defaultValue false
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var isAlsoMatchGroupMemberUserName: Boolean = false,
	/**
	 * 是否匹配群成员的昵称，默认为 false。
	 *
	 * @defaultValue false
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var isAlsoMatchGroupMemberNickname: Boolean = false,
	/**
	 * 每次搜索的数量。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var count: Number,
	/**
	 * 用于分页查询的标识。
	 *
	 * @uniPlatform app-android
	 */
	@JsonNotNull
	open var nextFlag: Number
) : UTSObject() {}
