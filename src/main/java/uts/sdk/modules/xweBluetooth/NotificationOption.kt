/*
 * Turns notification on one characteristic on or off; type and callback are optional.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class NotificationOption(
	var deviceId: String,
	var serviceId: String,
	var characteristicId: String,
	var type: String? = null,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
