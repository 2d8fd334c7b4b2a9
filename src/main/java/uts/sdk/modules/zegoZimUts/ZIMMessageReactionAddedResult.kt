/*
 * Wraps one required ZIMMessageReaction as the result of an added reaction.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMMessageReactionAddedResult(
	@JsonNotNull
	var reaction: ZIMMessageReaction
) : UTSObject()
