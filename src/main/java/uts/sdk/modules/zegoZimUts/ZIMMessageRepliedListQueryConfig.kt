/*
 * Page size and paging flag for querying a message's reply list.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageRepliedListQueryConfig (
    @JsonNotNull
    var count: Number,
    @JsonNotNull
    var nextFlag: Number,
) : UTSObject() {}
