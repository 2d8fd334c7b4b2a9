/*
 * Holds a lambda that accepts a MegOption and returns Unit without using it.
 */
package uts.sdk.modules.xweBluetooth

val BlueConnectGetBleDeviceRssiCallback = { option:MegOption ->
    
}
