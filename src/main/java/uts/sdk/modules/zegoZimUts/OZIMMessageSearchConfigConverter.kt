/*
 * Fills an SDK ZIMMessageSearchConfig from its UTS counterpart, substituting an empty array or 0
 * for every absent value, so an unset order reaches getZIMMessageOrder as 0. The UTS nextMessage
 * is not converted itself. It is used as a key into nextMessageMap, which the caller supplies
 * already holding SDK messages.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMMessageOrder
import im.zego.zim.enums.ZIMMessageType
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * MessageSearchConfig converter - UTS -> SDK
 * nextMessage is resolved through nextMessageMap
 */
val oZIMMessageSearchConfig = fun(config: ZIMMessageSearchConfig, nextMessageMap: Map<String, im.zego.zim.entity.ZIMMessage>): im.zego.zim.entity.ZIMMessageSearchConfig {
    val sdkConfig = im.zego.zim.entity.ZIMMessageSearchConfig()
    sdkConfig.keywords = (config.keywords ?: UTSArray()) as ArrayList<String>
    sdkConfig.senderUserIDs = (config.senderUserIDs ?: UTSArray()) as ArrayList<String>
    sdkConfig.subMessageTypes = (config.subMessageTypes ?: UTSArray()) as ArrayList<Int>
    // Message types are mapped to SDK enums by oZIMMessageTypeList.
    sdkConfig.messageTypes = oZIMMessageTypeList.invoke(config.messageTypes ?: UTSArray()) as ArrayList<ZIMMessageType>
    sdkConfig.startTime = (config.startTime ?: 0).toLong()
    sdkConfig.endTime = (config.endTime ?: 0).toLong()
    sdkConfig.count = (config.count ?: 0).toInt()
    sdkConfig.order = ZIMMessageOrder.getZIMMessageOrder((config.order ?: 0).toInt())

    // Convert nextMessage reference to SDK using the provided map
    if (config.nextMessage != null) {
        sdkConfig.nextMessage = nextMessageMap.get(config.nextMessage!!)
    }

    return sdkConfig
}
