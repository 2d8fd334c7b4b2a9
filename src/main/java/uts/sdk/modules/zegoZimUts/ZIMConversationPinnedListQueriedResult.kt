/*
 * Wraps a ZIMConversation array in a UTSObject, held in one mutable field set by the constructor.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMConversationPinnedListQueriedResult(conversationList: UTSArray<ZIMConversation>) : UTSObject() {
    @JsonNotNull
    open var conversationList = conversationList
}
