package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothGattCharacteristic
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** 已发现的特征值: the platform characteristics by UUID, and the page lists by service UUID */
open class CharacteristicsSave(
	private val metadata: Map<String, BluetoothGattCharacteristic>,
	private val comdata: Map<String, UTSArray<CharacteristicsObj>>
) {
	open fun getMetadata(): Map<String, BluetoothGattCharacteristic> {
		return this.metadata
	}

	open fun getComdata(): Map<String, UTSArray<CharacteristicsObj>> {
		return this.comdata
	}
}
