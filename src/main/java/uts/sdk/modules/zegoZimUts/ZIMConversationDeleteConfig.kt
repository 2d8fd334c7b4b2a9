package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Conversation Management - Delete configuration when deleting a session.
 */
open class ZIMConversationDeleteConfig (
    @JsonNotNull
    /**
     * Should I delete the server session or not? the default is false.
     *
     * default: false
     */
    var isAlsoDeleteServerConversation: Boolean = false,
) : UTSObject() {
}
