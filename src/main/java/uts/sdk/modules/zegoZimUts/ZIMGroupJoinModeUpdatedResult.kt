/*
 * Reports a group's join mode change as a group ID and a numeric mode, both required.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupJoinModeUpdatedResult (
    @JsonNotNull
    public open var groupID: String,
    @JsonNotNull
    public open var mode: Number,
) : UTSObject() {
}
