/*
 * Carries the count and nextFlag values for a group application list query.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMGroupApplicationListQueryConfig (
    @JsonNotNull
    var count: Number,
    @JsonNotNull
    var nextFlag: Number
): UTSObject() {}
