/*
 * Carries a group mute update: the group id, its new mute settings and the operator details, all
 * required and non-nullable.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupMutedInfoUpdatedResult (
	/**
	 * 群id
	 */
	@JsonNotNull
	var groupID: String,
	/**
	 * 静音信息
	 */
	@JsonNotNull
	var mutedInfo: ZIMGroupMuteInfo,
	/**
	 * 群操作信息
	 */
	@JsonNotNull
	var operatedInfo: ZIMGroupOperatedInfo
) : UTSObject()
