package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothGattService
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** 已发现的服务: the platform services by UUID, the page list and the count */
open class ServicesSave(
	private val metadata: Map<String, BluetoothGattService>,
	private val comdata: UTSArray<UTSJSONObject>,
	val size: Int
) {
	open fun getMetadata(): Map<String, BluetoothGattService> {
		return this.metadata
	}

	open fun getComdata(): UTSArray<UTSJSONObject> {
		return this.comdata
	}
}
