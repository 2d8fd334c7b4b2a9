/*
 * JSON object subscription config; reading duration before assignment throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMUserStatusSubscribeConfigJSONObject : UTSJSONObject() {
    lateinit var subscriptionDuration: Number;
}
