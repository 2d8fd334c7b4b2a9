/*
 * Wraps the non-nullable list of edited messages delivered by one edit event.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfMessageEditedResult (
	/**
	 * 消息列表
	 */
	@JsonNotNull
	var messageList: UTSArray<ZIMMessage>
) : UTSObject()
