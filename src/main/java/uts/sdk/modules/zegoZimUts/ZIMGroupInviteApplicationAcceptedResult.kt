/*
 * Reports an accepted group invite application with the group's full info and the inviter's user
 * ID, both marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupInviteApplicationAcceptedResult (
    @JsonNotNull
    public open var groupInfo: ZIMGroupFullInfo,
    @JsonNotNull
    public open var inviterUserID: String,
) : UTSObject() {
}
