/*
 * Holds one page of users who left a given reaction on a message, with the total count, a paging
 * flag and that message.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMMessageReactionUserListQueriedResult (
    @JsonNotNull
    var totalCount: Number,
    @JsonNotNull
    var nextFlag: Number,
    @JsonNotNull
    var reactionType: String,
    @JsonNotNull
    var userList: UTSArray<ZIMMessageReactionUserInfo>,
    @JsonNotNull
    var message: ZIMMessage,
) : UTSObject() {}
