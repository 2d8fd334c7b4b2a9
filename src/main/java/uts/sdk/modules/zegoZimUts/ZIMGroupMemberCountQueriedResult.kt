/*
 * Result of a member count query: the group ID and its member count as a Number, both required.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupMemberCountQueriedResult (
    @JsonNotNull
    public open var groupID: String,
    @JsonNotNull
    public open var count: Number,
) : UTSObject() {
}
