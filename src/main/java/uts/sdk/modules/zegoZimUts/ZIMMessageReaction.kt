/*
 * Describes one reaction type on a message in a conversation. It holds a total count, whether the
 * current user is included, and a list of users. Every field is required; isSelfIncluded defaults
 * to false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class ZIMMessageReaction(
	@JsonNotNull
	var conversationID: String,
	@JsonNotNull
	var conversationType: Number,
	@JsonNotNull
	var messageID: String,
	@JsonNotNull
	var reactionType: String,
	@JsonNotNull
	var isSelfIncluded: Boolean = false,
	@JsonNotNull
	var totalCount: Number,
	@JsonNotNull
	var userList: UTSArray<ZIMMessageReactionUserInfo>
) : UTSObject()
