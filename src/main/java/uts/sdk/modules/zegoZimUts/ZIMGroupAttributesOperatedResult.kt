/*
 * Result of a group attribute operation: the group ID and the keys reported as errors.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class ZIMGroupAttributesOperatedResult (
    @JsonNotNull
    var groupID: String,
    @JsonNotNull
    var errorKeys: UTSArray<String>
): UTSObject() {}
