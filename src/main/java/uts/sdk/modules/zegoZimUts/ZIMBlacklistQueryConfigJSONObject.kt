/*
 * Holds count and nextFlag as lateinit fields; reading either before assignment throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMBlacklistQueryConfigJSONObject : UTSJSONObject() {
	lateinit var count:Number
	lateinit var nextFlag:Number
}
