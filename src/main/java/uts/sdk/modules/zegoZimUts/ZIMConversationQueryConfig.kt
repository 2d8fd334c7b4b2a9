/*
 * Holds a required count and an optional nextConversation string as a UTSObject.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMConversationQueryConfig(count: Number, nextConversation: String? = null) : UTSObject() {
    @JsonNotNull
    open var count: Number = count
    /**
     * Defaults to null, so callers may construct this with count alone.
     */
    open var nextConversation: String? = nextConversation

}
