/*
 * Wraps the non-nullable list of messages whose reply info changed in one event.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfMessageRepliedInfoChangedResult (
	/**
	 * 消息列表
	 */
	@JsonNotNull
	var messageList: UTSArray<ZIMMessage>
) : UTSObject()
