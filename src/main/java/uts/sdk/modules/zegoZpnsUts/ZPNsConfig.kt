/*
 * Holds the push setup options as a UTS object. appType is the only required value. Each vendor
 * switch and each vendor app ID, key or secret stays null unless the caller supplies it.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZPNsConfig (
    @field:JsonNotNull
    open var appType: Number,
    open var enableFCMPush: Boolean? = null,
    open var enableHWPush: Boolean? = null,
    open var enableMiPush: Boolean? = null,
    open var enableVivoPush: Boolean? = null,
    open var enableOppoPush: Boolean? = null,
    open var enableHwBadge: Boolean? = null,
    open var hwAppID: String? = null,
    open var miAppID: String? = null,
    open var miAppKey: String? = null,
    open var oppoAppID: String? = null,
    open var oppoAppKey: String? = null,
    open var oppoAppSecret: String? = null,
    open var vivoAppID: String? = null,
    open var vivoAppKey: String? = null
): UTSObject() {
}
