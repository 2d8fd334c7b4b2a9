/*
 * Holds one page of queried group applications together with the nextFlag value returned with it;
 * both fields are required and non-null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class ZIMGroupApplicationListQueriedResult (
    @JsonNotNull
    var nextFlag: Number,
    @JsonNotNull
    var applicationList: UTSArray<ZIMGroupApplicationInfo>
): UTSObject() {}
