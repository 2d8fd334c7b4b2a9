/*
 * Carries a group rename event: the group id, the new group name and the operator details; every
 * property is required.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupNameUpdatedResult (
	/**
	 * 群id
	 */
	@JsonNotNull
	var groupID: String,
	/**
	 * 群名称
	 */
	@JsonNotNull
	var groupName: String,
	/**
	 * 群操作信息
	 */
	@JsonNotNull
	var operatedInfo: ZIMGroupOperatedInfo
) : UTSObject()
