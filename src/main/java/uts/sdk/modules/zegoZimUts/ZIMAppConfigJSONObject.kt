/*
 * Holds appID and appSign as lateinit fields; reading either before assignment throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMAppConfigJSONObject : UTSJSONObject() {
	lateinit var appID:Number
	lateinit var appSign:String
}
