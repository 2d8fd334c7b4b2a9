/*
 * JSON payload for notify setup, holding the device id copied from a NotificationOption.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject

/**
 *  notify 设置
 */
class BlueConnectNotificationDataObj(
    option:NotificationOption,
): UTSJSONObject() {
    var deviceId: String = option.deviceId;
}
