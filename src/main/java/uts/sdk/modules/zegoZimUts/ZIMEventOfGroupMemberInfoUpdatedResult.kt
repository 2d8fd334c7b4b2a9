/*
 * Bundles one group's ID, the updated member records and the operation info, all marked non-null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupMemberInfoUpdatedResult (
    @JsonNotNull
    var groupID:String,
    @JsonNotNull
    var userList:UTSArray<ZIMGroupMemberInfo>,
    @JsonNotNull
    var operatedInfo:ZIMGroupOperatedInfo
):UTSObject()
