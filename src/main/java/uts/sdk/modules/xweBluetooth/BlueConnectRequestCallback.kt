/*
 * Holds a lambda accepting a MegOption whose empty body returns Unit.
 */
package uts.sdk.modules.xweBluetooth

val BlueConnectRequestCallback = { option:MegOption ->
    
}
