/*
 * Configures a message query: count is required, reverse defaults to false, nextMessage is
 * optional.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMMessageQueryConfig(
	@JsonNotNull
	var count: Number,
	@JsonNotNull
	var reverse: Boolean = false,
	var nextMessage: String? = null
) : UTSObject()
