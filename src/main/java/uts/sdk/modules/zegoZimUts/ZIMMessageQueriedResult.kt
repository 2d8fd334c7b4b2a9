/*
 * Carries queried messages with their conversation ID and type; all three fields are required.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class ZIMMessageQueriedResult(
	@JsonNotNull
	var conversationID: String,
	@JsonNotNull
	var conversationType: Number,
	@JsonNotNull
	var messageList: UTSArray<ZIMMessage>
) : UTSObject()
