package uts.sdk.modules.xweBluetooth

/**
 * Holds a lambda that accepts a MegOption; its body is empty.
 */
val BlueConnectWriteCharacteristicCallback = { option:MegOption ->
    
}
