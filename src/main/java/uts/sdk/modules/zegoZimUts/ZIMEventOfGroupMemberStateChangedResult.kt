/*
 * Carries one group member state change event: the group id, numeric state and event codes, the
 * changed members and the operator details.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * All five properties are required constructor arguments with non-nullable types.
 */
open class ZIMEventOfGroupMemberStateChangedResult (
	/**
	 * 群id
	 */
	@JsonNotNull
	var groupID: String,
	/**
	 * 成员变更类型
	 */
	@JsonNotNull
	var state: Number,
	/**
	 * 触发成员变更的事件
	 */
	@JsonNotNull
	var event: Number,
	/**
	 * 变更成员列表
	 */
	@JsonNotNull
	var userList: UTSArray<ZIMGroupMemberInfo>,
	/**
	 * 群操作信息
	 */
	@JsonNotNull
	var operatedInfo: ZIMGroupOperatedInfo
) : UTSObject()
