/*
 * Gives the reaction type, page size and paging flag for fetching one page of reacting users.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageReactionUserQueryConfig (
    @JsonNotNull
    var reactionType: String,
    @JsonNotNull
    var count: Number,
    @JsonNotNull
    var nextFlag: Number,
) : UTSObject() {}
