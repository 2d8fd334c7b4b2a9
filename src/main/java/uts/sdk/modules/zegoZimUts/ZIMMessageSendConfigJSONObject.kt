/*
 * UTSJSONObject form of ZIMMessageSendConfig; priority is lateinit and must be set before it is
 * read, while the flags and pushConfig start as null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMMessageSendConfigJSONObject : UTSJSONObject() {
    open lateinit var priority: Number
    open var hasReceipt: Boolean? = null
    open var isRetrySend: Boolean? = null
    open var isNotifyMentionedUsers: Boolean? = null
    open var disableUnreadMessageCount: Boolean? = null
    open var pushConfig: ZIMPushConfig? = null
}
