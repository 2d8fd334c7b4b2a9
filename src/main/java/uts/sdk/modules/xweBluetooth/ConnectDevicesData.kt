/*
 * A connected device as listed for the page: name and deviceId.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class ConnectDevicesData(
	var name: String,
	var deviceId: String
) : UTSObject() {}
