/*
 * Names one permission to check or request; the answer comes through callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class PermissionOption(
	var permission: String,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {}
