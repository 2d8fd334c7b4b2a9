package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// MARK: - File Cache
@Suppress("UNUSED")
open class ZIMFileCacheClearConfig(
	@JsonNotNull
    open var endTime: Number
): UTSObject()
