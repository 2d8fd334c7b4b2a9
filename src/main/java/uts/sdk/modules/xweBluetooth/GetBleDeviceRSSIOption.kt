/*
 * Asks for a connected device's signal strength; the answer comes through callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class GetBleDeviceRSSIOption(
	var deviceId: String,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
