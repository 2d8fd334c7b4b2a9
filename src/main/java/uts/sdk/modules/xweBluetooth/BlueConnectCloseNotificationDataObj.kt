/*
 * JSON payload for closing notify, holding the device id copied from a NotificationOption.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject

/**
 *  关闭 notify
 */
class BlueConnectCloseNotificationDataObj(
    option:NotificationOption,
): UTSJSONObject() {
    var deviceId: String = option.deviceId;
}
