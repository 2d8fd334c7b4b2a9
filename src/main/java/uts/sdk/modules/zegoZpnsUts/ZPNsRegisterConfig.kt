/*
 * Holds the push registration settings: the Android and iOS environment numbers, plus iOS VoIP and
 * notification-arrival options.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * When they are omitted, VoIP defaults to off and the arrival config defaults to null.
 */
open class ZPNsRegisterConfig(
    @JsonNotNull
    var androidEnvironment: Number,
    @JsonNotNull
    var iOSEnvironment: Number,
    @JsonNotNull
    var enableIOSVoIP: Boolean = false,
    var iOSNotificationArrivedConfig: ZPNsIOSNotificationArrivedConfig? = null
) : UTSObject() {
}
