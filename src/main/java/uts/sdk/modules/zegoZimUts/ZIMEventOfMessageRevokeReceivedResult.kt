/*
 * Wraps the non-nullable list of revoked messages delivered by one revoke event.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfMessageRevokeReceivedResult (
	/**
	 * 消息列表
	 */
	@JsonNotNull
	var messageList: UTSArray<ZIMMessage>
) : UTSObject()
