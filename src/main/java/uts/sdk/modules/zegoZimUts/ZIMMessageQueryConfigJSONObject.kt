/*
 * Holds the query config settings as a mutable UTSJSONObject.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

class ZIMMessageQueryConfigJSONObject : UTSJSONObject() {
	/**
	 * Because count is lateinit, reading it before assignment throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var count: Number

	var reverse: Boolean = false

	var nextMessage: String? = null
}
