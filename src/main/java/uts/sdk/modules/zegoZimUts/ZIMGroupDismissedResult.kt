/*
 * Result holding only the ID of a dismissed group.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMGroupDismissedResult (
    @JsonNotNull
    var groupID: String
): UTSObject() {}
