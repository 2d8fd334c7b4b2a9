/*
 * Wraps one ZIMConversation in a UTSObject, held in a mutable field set by the constructor.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMConversationQueriedResult(conversation: ZIMConversation) : UTSObject() {
    @JsonNotNull
    open var conversation: ZIMConversation = conversation
}
