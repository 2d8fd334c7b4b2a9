/*
 * Result of sending group invite applications: the group ID and errorUserList, an array of
 * ZIMErrorUserInfo, both marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMGroupInviteApplicationsSentResult (
    @JsonNotNull
    public open var groupID: String,
    @JsonNotNull
    public open var errorUserList: UTSArray<ZIMErrorUserInfo>,
) : UTSObject() {
}
