/*
 * Carries a group state change: numeric state and event codes, the operator details and the full
 * group info, with no separate group id property.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupStateChangedResult (
	/**
	 * 状态
	 */
	@JsonNotNull
	var state: Number,
	/**
	 * 事件
	 */
	@JsonNotNull
	var event: Number,
	/**
	 * 操作信息
	 */
	@JsonNotNull
	var operatedInfo: ZIMGroupOperatedInfo,
	/**
	 * 群信息
	 */
	@JsonNotNull
	var groupInfo: ZIMGroupFullInfo
) : UTSObject()
