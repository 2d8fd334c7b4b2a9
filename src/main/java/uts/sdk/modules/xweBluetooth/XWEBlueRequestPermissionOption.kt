/*
 * Permissions to request, possibly none, with an optional callback for the outcome.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class XWEBlueRequestPermissionOption(
	var permission: UTSArray<String>? = null,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
