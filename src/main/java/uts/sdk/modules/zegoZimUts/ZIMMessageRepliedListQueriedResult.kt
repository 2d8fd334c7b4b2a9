/*
 * One page of a reply thread: the root reply info, the messages, and a flag for fetching the next
 * page.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMMessageRepliedListQueriedResult (
    @JsonNotNull
    var nextFlag: Number,
    @JsonNotNull
    var rootRepliedInfo: ZIMMessageRootRepliedInfo,
    @JsonNotNull
    var messageList: UTSArray<ZIMMessage>,
) : UTSObject() {}
