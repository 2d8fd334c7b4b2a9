/*
 * Services found on a device, given as JSON objects, with its deviceId.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class GetDeviceServicesData(
	var services: UTSArray<UTSJSONObject>,
	var deviceId: String
) : UTSObject() {}
