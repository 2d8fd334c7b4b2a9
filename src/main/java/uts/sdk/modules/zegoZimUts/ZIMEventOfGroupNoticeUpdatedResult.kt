/*
 * Carries a group notice update: the group id, the new notice text and the operator details; every
 * property is required.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupNoticeUpdatedResult (
	/**
	 * 群id
	 */
	@JsonNotNull
	var groupID: String,
	/**
	 * 群公告
	 */
	@JsonNotNull
	var groupNotice: String,
	/**
	 * 群操作信息
	 */
	@JsonNotNull
	var operatedInfo: ZIMGroupOperatedInfo
) : UTSObject()
