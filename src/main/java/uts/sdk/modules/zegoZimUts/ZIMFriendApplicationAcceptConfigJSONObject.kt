/*
 * A UTSJSONObject subclass: alias and attributes are lateinit and must be set before reading,
 * while pushConfig starts as null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

@Suppress("UNUSED")
open class ZIMFriendApplicationAcceptConfigJSONObject(
): UTSJSONObject() {
	lateinit var friendAlias: String
	lateinit var friendAttributes: UTSJSONObject
	var pushConfig: ZIMPushConfig? = null
}
