/*
 * JSON object form of the call list query settings.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMCallInvitationQueryConfigJSONObject : UTSJSONObject() {
	lateinit var count: Number
	lateinit var nextFlag: Number
}
