/*
 * JSON object form of the quit settings; pushConfig may stay null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMCallQuitConfigJSONObject : UTSJSONObject() {
	lateinit var extendedData: String
	var pushConfig: ZIMPushConfig? = null
}
