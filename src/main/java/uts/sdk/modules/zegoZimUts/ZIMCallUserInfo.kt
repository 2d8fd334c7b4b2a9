package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Call Management - Information about the call recipient.
 */
open class ZIMCallUserInfo (
    @JsonNotNull
    /**
     * User ID of the call recipient
     */
    var userID: String,
    @JsonNotNull
    /**
     * The invitation status of the user.
     *
     * - ZIMCallInvitationUserState = 0: Initialized
     * - ZIMCallInvitationUserState = 1: Received
     * - ZIMCallInvitationUserState = 2: Ignored
     * - ZIMCallInvitationUserState = 3: Refused
     * - ZIMCallInvitationUserState = 4: Canceled
     */
    var state: Number,
    @JsonNotNull
    /**
     * Additional field to the callee
     */
    var extendedData: String,
) : UTSObject() {
}
