/*
 * Asks for the services of one device; the results arrive through callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class GetDeviceServicesOption(
	var deviceId: String,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
