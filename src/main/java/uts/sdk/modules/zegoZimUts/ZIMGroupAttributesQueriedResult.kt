/*
 * Result of a group attribute query, pairing a group ID with its attributes as a JSON object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

class ZIMGroupAttributesQueriedResult (
    @JsonNotNull
    var groupID: String,
    @JsonNotNull
    var groupAttributes: UTSJSONObject
): UTSObject() {}
