package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Call Management - Call reject result.
 */
open class ZIMCallRejectionSentResult (
    @JsonNotNull
    /**
     * Call ID
     */
    var callID: String,
) : UTSObject() {
}
