/*
 * Holds a lambda that takes a MegOption and returns Unit without acting.
 */
package uts.sdk.modules.xweBluetooth

val BlueConnectResetNotificationCallback = { option:MegOption ->
    
}
