/*
 * JSON object form of the call invite settings.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMCallInviteConfigJSONObject : UTSJSONObject() {
	/**
	 * Reading a lateinit field before it is assigned throws.
	 */
	lateinit var mode: Number
	lateinit var timeout: Number
	lateinit var extendedData: String
	var enableNotReceivedCheck: Boolean? = null
	var pushConfig: ZIMPushConfig? = null
}
