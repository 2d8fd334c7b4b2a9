/*
 * JSON payload for an MTU request, holding the device id copied from a RequestMtuOption.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject

/**
 *  设置最大传输单元
 */
class BlueConnectRequestMtuDataObj(
    option:RequestMtuOption
): UTSJSONObject() {
    var deviceId: String = option.deviceId;
}
