/*
 * Mirrors the registration config as a UTS JSON object whose environment numbers stay unset until
 * assigned.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.UTSJSONObject

open class ZPNsRegisterConfigJSONObject : UTSJSONObject() {
    lateinit var androidEnvironment: Number
    lateinit var iOSEnvironment: Number
    /**
     * Without assignment, VoIP stays off and the arrival config stays null.
     */
    var enableIOSVoIP: Boolean = false
    var iOSNotificationArrivedConfig: ZPNsIOSNotificationArrivedConfig? = null
}
