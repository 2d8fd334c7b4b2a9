/*
 * Result of sending a group join application, carrying only the non-null group ID.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupJoinApplicationSentResult (
    @JsonNotNull
    public open var groupID: String,
) : UTSObject() {
}
