/*
 * Reports a rejected group join application by group ID and user ID, both marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupJoinApplicationRejectedResult (
    @JsonNotNull
    public open var groupID: String,
    @JsonNotNull
    public open var userID: String,
) : UTSObject() {
}
