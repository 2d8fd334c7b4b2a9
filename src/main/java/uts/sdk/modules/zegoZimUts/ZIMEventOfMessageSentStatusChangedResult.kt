/*
 * Wraps the non-nullable list of message sent status change entries delivered by one event.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfMessageSentStatusChangedResult (
	/**
	 * 消息发送状态变更信息列表
	 */
	@JsonNotNull
	var infos: UTSArray<ZIMMessageSentStatusChangeInfo>
) : UTSObject()
