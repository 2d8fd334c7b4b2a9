/*
 * Result of joining a group, carrying the group's full info, marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupJoinedResult (
    @JsonNotNull
    public open var groupInfo: ZIMGroupFullInfo,
) : UTSObject() {
}
