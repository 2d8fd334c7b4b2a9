/*
 * Wraps the non-null array of conversation change records delivered by one conversation-changed
 * event.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfConversationChangedResult (
    /** 会话变更信息列表。 */
    @JsonNotNull
    var infoList:UTSArray<ZIMConversationChangeInfo>
):UTSObject()
