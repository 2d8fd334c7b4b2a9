/*
 * A value that a peripheral sends on one characteristic of a service, with an optional result
 * callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class XWEBlueResSubCharValueOption(
	var serviceId: String,
	var characteristicId: String,
	var value: UTSArray<Number>,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
