/*
 * Result of group creation: the full group info, the member list, and a separate list of users
 * reported as errors.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class ZIMGroupCreatedResult (
    @JsonNotNull
    var groupInfo: ZIMGroupFullInfo,
    @JsonNotNull
    var userList: UTSArray<ZIMGroupMemberInfo>,
    @JsonNotNull
    var errorUserList: UTSArray<ZIMErrorUserInfo>
): UTSObject() {}
