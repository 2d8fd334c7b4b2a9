/*
 * Pairs a required pin status number with its affected ZIMMessage.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMMessagePinStatusChangeInfo(
	@JsonNotNull
	var pinStatus: Number,
	@JsonNotNull
	var message: ZIMMessage
) : UTSObject()
