/*
 * Characteristics found on a device, listed with that device's id for the page.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetDeviceCharacteristicsData(
	var characteristics: UTSArray<CharacteristicsObj>,
	var deviceId: String
) : UTSObject() {}
