/*
 * Holds a lambda that takes a MegOption and returns Unit; its body is empty.
 */
package uts.sdk.modules.xweBluetooth

val BlueConnectReadCharacteristicCallback = { option:MegOption ->
    
}
