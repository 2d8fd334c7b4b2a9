/*
 * Result that wraps the full info of a queried group.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMGroupInfoQueriedResult (
    @JsonNotNull
    var groupInfo: ZIMGroupFullInfo
): UTSObject() {}
