package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

// Friend
@Suppress("UNUSED")
open class ZIMFriendAddConfig(
	@JsonNotNull
    open var wording: String,
	@JsonNotNull
    open var friendAlias: String,
	@JsonNotNull
    open var friendAttributes: UTSJSONObject
): UTSObject()
