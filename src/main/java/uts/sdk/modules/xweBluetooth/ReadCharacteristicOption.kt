/*
 * Reads one characteristic, addressed by device, service and characteristic id; the result comes
 * via callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class ReadCharacteristicOption(
	var deviceId: String,
	var serviceId: String,
	var characteristicId: String,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
