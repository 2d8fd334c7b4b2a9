/*
 * Describes one mention by type, sender ID, message ID and sequence number, all required.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMMessageMentionedInfo(
	@JsonNotNull
	var type: Number,
	@JsonNotNull
	var fromUserID: String,
	@JsonNotNull
	var messageID: String,
	@JsonNotNull
	var messageSeq: Number
) : UTSObject()
