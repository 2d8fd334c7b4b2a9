/*
 * Asks a device to use the given MTU; the answer comes via callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class RequestMtuOption(
	var deviceId: String,
	var mtu: Number,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
