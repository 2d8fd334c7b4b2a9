/*
 * Writes value to one characteristic, addressed by device, service and characteristic id;
 * writeType and callback may be null.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class WriteCharacteristicOption(
	var deviceId: String,
	var serviceId: String,
	var characteristicId: String,
	var value: UTSArray<Number>,
	var writeType: String? = null,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
