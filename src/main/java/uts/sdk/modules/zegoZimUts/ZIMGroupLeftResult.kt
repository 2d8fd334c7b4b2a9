/*
 * Result of leaving a group, carrying only the non-null group ID.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupLeftResult (
    @JsonNotNull
    public open var groupID: String,
) : UTSObject() {
}
