/*
 * Describes a group attribute update: a numeric action code and the affected attributes as a JSON
 * object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

class ZIMGroupAttributesUpdateInfo (
    @JsonNotNull
    var action: Number,
    @JsonNotNull
    var groupAttributes: UTSJSONObject
): UTSObject() {}
