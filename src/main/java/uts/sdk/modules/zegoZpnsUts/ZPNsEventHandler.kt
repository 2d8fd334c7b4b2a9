/*
 * Groups four optional callbacks: one for registration and one each for arrived, clicked and
 * pass-through messages. Each callback receives an already converted message.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.UTSObject

open class ZPNsEventHandler (
    open var onRegistered: ((data: ZPNsRegisterMessage) -> Unit)? = null,
    open var onNotificationArrived: ((data: ZPNsMessage) -> Unit)? = null,
    open var onNotificationClicked: ((data: ZPNsMessage) -> Unit)? = null,
    open var onThroughMessageReceived: ((data: ZPNsMessage) -> Unit)? = null,
): UTSObject() {

}
