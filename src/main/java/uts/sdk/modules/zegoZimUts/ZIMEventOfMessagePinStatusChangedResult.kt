/*
 * Wraps the non-nullable list of message pin status change entries delivered by one event.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfMessagePinStatusChangedResult (
	/**
	 * 信息列表
	 */
	@JsonNotNull
	var infos: UTSArray<ZIMMessagePinStatusChangeInfo>
) : UTSObject()
