/*
 * Identifies a reaction's user by one required userID string.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMMessageReactionUserInfo(
	@JsonNotNull
	var userID: String
) : UTSObject()
