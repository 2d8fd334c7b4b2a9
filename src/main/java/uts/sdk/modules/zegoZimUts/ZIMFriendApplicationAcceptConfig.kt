/*
 * Holds a required alias string and attributes object, plus an optional ZIMPushConfig that
 * defaults to null when omitted from the constructor.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMFriendApplicationAcceptConfig(
	@JsonNotNull
    open var friendAlias: String,
	@JsonNotNull
    open var friendAttributes: UTSJSONObject,
    open var pushConfig: ZIMPushConfig? = null
): UTSObject()
