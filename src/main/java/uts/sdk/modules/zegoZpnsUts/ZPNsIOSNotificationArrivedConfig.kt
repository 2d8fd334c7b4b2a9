/*
 * Three required flags, all false by default, choose whether an alert, badge or sound is presented
 * when a notification arrives.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZPNsIOSNotificationArrivedConfig (
    @field:JsonNotNull
    open var isPresentAlert: Boolean = false,
    @field:JsonNotNull
    open var isPresentBadge: Boolean = false,
    @field:JsonNotNull
    open var isPresentSound: Boolean = false,
): UTSObject() {
}
