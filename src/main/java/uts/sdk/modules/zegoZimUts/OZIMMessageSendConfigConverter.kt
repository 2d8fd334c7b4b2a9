/*
 * Builds an SDK ZIMMessageSendConfig from the UTS one. priority is required and mapped to its
 * enum, absent flags fall back to false except isNotifyMentionedUsers, which falls back to true,
 * and pushConfig is converted only when present.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMMessagePriority

/**
 * MessageSendConfig converter - UTS -> SDK
 */
val oZIMMessageSendConfig = fun(config: ZIMMessageSendConfig): im.zego.zim.entity.ZIMMessageSendConfig {
    val sdkConfig = im.zego.zim.entity.ZIMMessageSendConfig()
    sdkConfig.priority = ZIMMessagePriority.getZIMMessagePriority(config.priority.toInt())
    sdkConfig.hasReceipt = config.hasReceipt ?: false
    sdkConfig.isRetrySend = config.isRetrySend ?: false
    sdkConfig.isNotifyMentionedUsers = config.isNotifyMentionedUsers ?: true
    sdkConfig.disableUnreadMessageCount = config.disableUnreadMessageCount ?: false
    if (config.pushConfig != null) {
        sdkConfig.pushConfig = oZIMPushConfig.invoke(config.pushConfig!!)
    }
    return sdkConfig
}
