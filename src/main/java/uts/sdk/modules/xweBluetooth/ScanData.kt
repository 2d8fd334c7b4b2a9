package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/** 扫描到的设备信息 */
open class ScanData(
	var name: String,
	var deviceId: String,
	var rssi: Number,
	var manufacturerSpecificData: UTSArray<String>,
	var serviceUuids: UTSArray<String>,
	var localName: String,
	var serviceData: UTSJSONObject,
	var connectable: Boolean,
	var deviceType: UTSJSONObject,
	var flags: UTSJSONObject?
) : UTSObject() {}
