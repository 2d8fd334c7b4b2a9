/*
 * Send options record where only priority is required; the four Boolean flags and pushConfig
 * default to null when omitted.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageSendConfig (
    @JsonNotNull
    open var priority: Number,
    open var hasReceipt: Boolean? = null,
    open var isRetrySend: Boolean? = null,
    open var isNotifyMentionedUsers: Boolean? = null,
    open var disableUnreadMessageCount: Boolean? = null,
    open var pushConfig: ZIMPushConfig? = null,
) : UTSObject() {}
