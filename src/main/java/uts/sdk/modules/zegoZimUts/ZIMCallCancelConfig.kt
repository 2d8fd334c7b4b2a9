/*
 * Carries a required extendedData string and an optional pushConfig that stays null unless given.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMCallCancelConfig (
    @JsonNotNull
    var extendedData: String,
    var pushConfig: ZIMPushConfig? = null
): UTSObject() {
}
