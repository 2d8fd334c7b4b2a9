/*
 * Discovery results for a device: its services, its characteristics as one JSON object, and its
 * deviceId.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ServicesData(
	var services: UTSArray<UTSJSONObject>,
	var characteristics: UTSJSONObject,
	var deviceId: String
) : UTSObject() {}
