/*
 * Copies a UTS replied-info record into the SDK type. The numeric fields are narrowed to Long, the
 * state is mapped to its enum, and the nested messageInfo is converted through
 * oZIMMessageLiteInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMMessageRepliedInfoState

/**
 * MessageRepliedInfo converter - UTS -> SDK
 */
val oZIMMessageRepliedInfo = fun(info: ZIMMessageRepliedInfo): im.zego.zim.entity.ZIMMessageRepliedInfo {
    val sdkInfo = im.zego.zim.entity.ZIMMessageRepliedInfo()
    sdkInfo.state = ZIMMessageRepliedInfoState.getZIMMessageRepliedInfoState(info.state.toInt())
    sdkInfo.messageSeq = info.messageSeq.toLong()
    sdkInfo.messageID = info.messageID.toLong()
    sdkInfo.sentTime = info.sentTime.toLong()
    sdkInfo.senderUserID = info.senderUserID
    sdkInfo.messageInfo = oZIMMessageLiteInfo.invoke(info.messageInfo)
    return sdkInfo
}
