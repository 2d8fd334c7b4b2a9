/*
 * Holds a room ID, numeric state and event values, and an extendedData UTSJSONObject; every field
 * is required and non-null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMEventOfRoomStateChangedResult(
	@JsonNotNull
    open var roomID: String,
	@JsonNotNull
    open var state: Number,
	@JsonNotNull
    open var event: Number,
	@JsonNotNull
    open var extendedData: UTSJSONObject
): UTSObject()
