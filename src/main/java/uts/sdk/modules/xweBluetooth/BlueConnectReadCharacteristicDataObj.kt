/*
 * JSON payload for reading data, holding the device id copied from a ReadCharacteristicOption.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject

/**
 *  读蓝牙数据
 */
class BlueConnectReadCharacteristicDataObj(
    option:ReadCharacteristicOption
): UTSJSONObject() {
    var deviceId: String = option.deviceId;
}
