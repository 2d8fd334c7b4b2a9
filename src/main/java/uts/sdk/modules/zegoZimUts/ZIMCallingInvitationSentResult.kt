package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Call Management - Call result.
 */
open class ZIMCallingInvitationSentResult (
    @JsonNotNull
    /**
     * Call ID.
     */
    var callID: String,
    @JsonNotNull
    /**
     * List of users who failed to send the invitation and the reasons for the failure.
     */
    var errorUserList: UTSArray<ZIMErrorUserInfo>,
) : UTSObject() {
}
