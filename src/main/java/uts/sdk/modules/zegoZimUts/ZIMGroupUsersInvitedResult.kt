/*
 * Carries a group ID plus two lists, member records in userList and per-user error records in
 * errorUserList, all marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMGroupUsersInvitedResult(
    @JsonNotNull
    public var groupID: String,

    @JsonNotNull
    public var userList: UTSArray<ZIMGroupMemberInfo>,

    @JsonNotNull
    public var errorUserList: UTSArray<ZIMErrorUserInfo>,
) : UTSObject() {
}
