/*
 * A connection change for the page: status, state and deviceId.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class ConnectState(
	var status: Number,
	var state: Number,
	var deviceId: String
) : UTSObject() {}
