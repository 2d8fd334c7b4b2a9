/*
 * Reports a rejected group invite application by group ID and inviter user ID, both marked
 * @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupInviteApplicationRejectedResult (
    @JsonNotNull
    public open var groupID: String,
    @JsonNotNull
    public open var inviterUserID: String,
) : UTSObject() {
}
