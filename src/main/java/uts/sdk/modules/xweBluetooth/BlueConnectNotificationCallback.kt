/*
 * Holds a lambda taking a MegOption whose empty body just returns Unit.
 */
package uts.sdk.modules.xweBluetooth

val BlueConnectNotificationCallback = { option:MegOption ->
    
}
