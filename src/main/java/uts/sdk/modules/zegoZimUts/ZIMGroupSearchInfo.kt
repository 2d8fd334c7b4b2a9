/*
 * One entry of the groupSearchInfoList in ZIMGroupsSearchedResult: a group's info paired with a
 * list of member records.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMGroupSearchInfo(
    @JsonNotNull
    public var groupInfo: ZIMGroupInfo,

    @JsonNotNull
    public var userList: UTSArray<ZIMGroupMemberInfo>,
) : UTSObject() {
}
