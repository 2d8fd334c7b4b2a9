package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothDevice
import io.dcloud.uts.UTSObject

/** 已连接的客户端 */
open class ConnectDeviceListMap(
	var address: String,
	var device: BluetoothDevice
) : UTSObject() {}
