/*
 * Search filter record; keyword, sender and type lists, a start and end time, an order and a count
 * are all required.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMMessageSearchConfig (
    @JsonNotNull
    open var keywords: UTSArray<String>,
    @JsonNotNull
    open var senderUserIDs: UTSArray<String>,
    @JsonNotNull
    open var messageTypes: UTSArray<Number>,
    @JsonNotNull
    open var subMessageTypes: UTSArray<Number>,
    @JsonNotNull
    open var startTime: Number,
    @JsonNotNull
    open var endTime: Number,
    @JsonNotNull
    open var order: Number,
    @JsonNotNull
    open var count: Number,
    open var nextMessage: String? = null,
) : UTSObject() {}
