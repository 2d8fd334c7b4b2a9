/*
 * Carries a ZIMConversation array as a UTSObject, keeping the constructor argument in a mutable
 * field.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMConversationListQueriedResult(conversationList: UTSArray<ZIMConversation>) : UTSObject() {
    @JsonNotNull
    open var conversationList = conversationList
}
