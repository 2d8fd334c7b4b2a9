/*
 * Offline push rule as a JSON object; reading either list before assignment throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ZIMUserOfflinePushRuleJSONObject : UTSJSONObject() {
    lateinit var notToReceiveOfflinePushPlatforms: UTSArray<Number>
    lateinit var onlinePlatforms: UTSArray<Number>;
}
