/*
 * Puts the same push setup fields on a UTSJSONObject subclass, so a JSON object can expose them as
 * typed properties. Every field except appType starts as null.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.UTSJSONObject

open class ZPNsConfigJSONObject(
): UTSJSONObject() {
    /**
     * Because this is lateinit, reading it before it is assigned throws in Kotlin instead of
     * giving a default.
     */
    open lateinit var appType: Number
    open var enableFCMPush: Boolean? = null
    open var enableHWPush: Boolean? = null
    open var enableHwBadge: Boolean? = null
    open var enableMiPush: Boolean? = null
    open var enableOppoPush: Boolean? = null
    open var enableVivoPush: Boolean? = null
    open var hwAppID: String? = null
    open var miAppID: String? = null
    open var miAppKey: String? = null
    open var oppoAppID: String? = null
    open var oppoAppKey: String? = null
    open var oppoAppSecret: String? = null
    open var vivoAppID: String? = null
    open var vivoAppKey: String? = null
}
