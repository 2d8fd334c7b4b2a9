/*
 * Carries the marks and conversation types as JSON-object fields; reading either lateinit field
 * before assignment throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * JSON-object form of ZIMConversationTotalUnreadMessageCountQueryConfig.
 */
open class ZIMConversationTotalUnreadMessageCountQueryConfigJSONObject : UTSJSONObject() {
    open lateinit var marks: UTSArray<Number>
    open lateinit var conversationTypes: UTSArray<Number>
}
