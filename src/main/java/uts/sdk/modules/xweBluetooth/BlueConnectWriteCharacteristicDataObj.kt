/*
 * JSON payload for writing data, holding the device id copied from a WriteCharacteristicOption.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject

/**
 *  写蓝牙数据
 */
class BlueConnectWriteCharacteristicDataObj(
    option:WriteCharacteristicOption
): UTSJSONObject() {
    var deviceId: String = option.deviceId;
}
