/*
 * JSON object form of the join settings, holding only extendedData.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMCallJoinConfigJSONObject : UTSJSONObject() {
	lateinit var extendedData: String
}
