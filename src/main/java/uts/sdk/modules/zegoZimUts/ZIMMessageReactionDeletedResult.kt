/*
 * Wraps one required ZIMMessageReaction as the result of a deleted reaction.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMMessageReactionDeletedResult(
	@JsonNotNull
	var reaction: ZIMMessageReaction
) : UTSObject()
