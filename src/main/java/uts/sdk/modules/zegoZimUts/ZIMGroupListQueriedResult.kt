/*
 * Result of a group list query: a required array of ZIMGroup entries, which may be empty.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMGroupListQueriedResult (
    @JsonNotNull
    public open var groupList: UTSArray<ZIMGroup>,
) : UTSObject() {
}
