/*
 * A UTSJSONObject subclass whose endTime Number is left unset at construction.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

@Suppress("UNUSED")
open class ZIMFileCacheClearConfigJSONObject(
): UTSJSONObject() {
	/**
	 * Reading endTime before it is assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var endTime: Number
}
