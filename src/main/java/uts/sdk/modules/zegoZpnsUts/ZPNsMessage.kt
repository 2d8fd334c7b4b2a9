/*
 * Carries a received push message's title, content, payload, extras and push source type as a UTS
 * object.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Every constructor parameter has a non-nullable type, so callers must supply all five values.
 */
open class  ZPNsMessage(
    @JsonNotNull
    var title :String ,
    @JsonNotNull
    var content :String,
    @JsonNotNull
    var payload :String,
    @JsonNotNull
    var extras :UTSJSONObject,
    @JsonNotNull
    var pushSourceType :Number
) : UTSObject() {
}
