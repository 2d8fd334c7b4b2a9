/*
 * A UTSJSONObject subclass with three lateinit fields; reading any unset one throws at runtime.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

@Suppress("UNUSED")
open class ZIMFriendAddConfigJSONObject(
): UTSJSONObject() {
	lateinit var wording: String
	lateinit var friendAlias: String
	lateinit var friendAttributes: UTSJSONObject
}
