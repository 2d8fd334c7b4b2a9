package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Multimedia Management - Merge Message Details callback.
 */
open class ZIMCombineMessageDetailQueriedResult (
    @JsonNotNull
    /**
     * Message Object.
     */
    var message: ZIMMessage,
) : UTSObject() {
}
