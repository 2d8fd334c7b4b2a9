/*
 * Asks for one service's characteristics on a device; the answer comes through callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class GetDeviceCharacteristicsOption(
	var deviceId: String,
	var serviceId: String,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
