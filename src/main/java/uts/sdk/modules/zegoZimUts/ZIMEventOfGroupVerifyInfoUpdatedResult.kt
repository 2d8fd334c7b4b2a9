/*
 * Carries an update to a group's join verification settings, together with the group id and
 * operator details; all three are required.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupVerifyInfoUpdatedResult (
	/**
	 * 群id
	 */
	@JsonNotNull
	var groupID: String,
	/**
	 * 加群验证信息
	 */
	@JsonNotNull
	var verifyInfo: ZIMGroupVerifyInfo,
	/**
	 * 群操作信息
	 */
	@JsonNotNull
	var operatedInfo: ZIMGroupOperatedInfo
) : UTSObject()
