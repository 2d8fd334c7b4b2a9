/*
 * JSON payload for an RSSI query, with the device id from the option and rssi starting at zero.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject

/**
 *  获取蓝牙设备 rssi
 */
class BlueConnectGetBleDeviceRssiDataObj(
    option:GetBleDeviceRSSIOption
): UTSJSONObject() {
    var deviceId: String = option.deviceId;
    var rssi: Number = 0;
}
