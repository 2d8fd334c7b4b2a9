/*
 * Connect options from a page; only deviceId is required, and every other field defaults to null.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class ConnectOption(
	var deviceId: String,
	var timeout: Number? = null,
	var powerLevel: String? = null,
	var reconnect: Boolean? = null,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
