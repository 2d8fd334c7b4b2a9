/*
 * Record of a state, a replied count, a sender ID and a sent time, all required, plus an optional
 * ZIMMessage that defaults to null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageRootRepliedInfo (
    @JsonNotNull
    open var state: Number,
    @JsonNotNull
    open var repliedCount: Number,
    @JsonNotNull
    open var senderUserID: String,
    @JsonNotNull
    open var sentTime: Number,
    open var message: ZIMMessage? = null,
) : UTSObject() {}
