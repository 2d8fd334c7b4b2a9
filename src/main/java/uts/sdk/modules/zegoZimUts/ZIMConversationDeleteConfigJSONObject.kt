package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * Conversation Management - Delete configuration when deleting a session.
 */
open class ZIMConversationDeleteConfigJSONObject: UTSJSONObject() {
    /**
     * Should I delete the server session or not? the default is false.
     *
     * default: false
     */
    var isAlsoDeleteServerConversation: Boolean = false;
}
