/*
 * JSON payload holding the device id copied from a ConnectOption when constructed.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject

class BlueConnectConnectDataObj(
	option: ConnectOption
): UTSJSONObject() {
	var deviceId: String = option.deviceId;
}
