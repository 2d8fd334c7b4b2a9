/*
 * Builds a UTS ZIMMessage from a native SDK message, using its numeric type code to choose which
 * subclass cast and fields apply. Enum fields become numbers and IDs become strings. Reactions,
 * replied info and combined-message lists are handed to mZIMMessageReactionList,
 * mZIMMessageRepliedInfo and mZIMMessageLiteInfoList. Type codes outside the chain still get every
 * common field.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMAudioMessage
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMultipleMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMVideoMessage

import io.dcloud.uts.UTSArray

/**
 * 将原生 ZIMMessage 转换为 UTS 的 ZIMMessage，
 * 先填充通用字段，再按消息类型填充各自字段，
 * 媒体消息额外填充文件信息。
 */
internal object ZIMCombineMessageConverter :
    Function1<im.zego.zim.entity.ZIMMessage, ZIMMessage> {
    override fun invoke(info: im.zego.zim.entity.ZIMMessage): ZIMMessage {
        // The type code is read once and reused for the constructor and for each branch test.
        // Every cast below therefore depends on the native object's class matching its code, and a
        // mismatch throws ClassCastException.
        val number = info.type.value()
        val message = ZIMMessage(number)
        val messageID = info.messageID.toString()
        message.extendedData = info.extendedData
        message.localExtendedData = info.localExtendedData
        message.isMentionAll = info.isMentionAll
        // The native ID collection is wrapped with UTSArray.fromNative and cast unchecked to a
        // string array.
        message.mentionedUserIDs = UTSArray.fromNative(info.mentionedUserIDs) as UTSArray<String>
        // A string form of one character or less becomes empty: an ID of 0 gives "0" and is
        // replaced by "", while 123 gives "123" and is kept. localMessageID below has no such
        // check.
        message.messageID = if (messageID.length > 1) messageID else ""
        message.localMessageID = info.localMessageID.toString()
        message.senderUserID = info.senderUserID
        message.timestamp = info.timestamp
        message.messageSeq = info.messageSeq
        message.orderKey = info.orderKey
        message.conversationID = info.conversationID
        // Enum fields such as conversationType, direction, sentStatus and receiptStatus are sent
        // as their numeric values.
        message.conversationType = info.conversationType.value()
        message.direction = info.direction.value()
        message.sentStatus = info.sentStatus.value()
        message.receiptStatus = info.receiptStatus.value()

        message.isUserInserted = info.isUserInserted
        message.isServerMessage = info.isServerMessage
        message.isBroadcastMessage = info.isBroadcastMessage
        message.isGroupTargetedMessage = info.isGroupTargetedMessage
        // reactions is converted on every call, so this field is always overwritten from the
        // native message.
        message.reactions = mZIMMessageReactionList(info.reactions)
        message.rootRepliedCount = info.rootRepliedCount
        message.editorUserID = info.editorUserID
        message.editedTime = info.editedTime
        message.pinnedUserID = info.pinnedUserID
        message.pinnedTime = info.pinnedTime
        // repliedInfo is converted only when present; a null native value leaves the UTS field
        // untouched.
        info.repliedInfo?.let{
            message.repliedInfo = mZIMMessageRepliedInfo(it)
        }

        if (number == 1) {
            // 文本消息
            message.message = (info as ZIMTextMessage).message
        }
        else if (number == 200) {
            // 自定义消息
            val info1 = info as ZIMCustomMessage
            message.message = info1.message
            message.subType = info1.subType
            message.searchedContent = info1.searchedContent
        }
        else if (number == 10) {
            // 组合消息
            message.messageInfoList = mZIMMessageLiteInfoList((info as ZIMMultipleMessage).messageInfoList)
        }
        else if (number == 11) {
            // 图片消息
            val info1 = info as ZIMImageMessage
            message.thumbnailDownloadUrl = info1.thumbnailDownloadUrl
            message.thumbnailLocalPath = info1.thumbnailLocalPath
            message.largeImageDownloadUrl = info1.largeImageDownloadUrl
            message.largeImageLocalPath = info1.largeImageLocalPath
            message.originalImageWidth = info1.originalImageWidth
            message.originalImageHeight = info1.originalImageHeight
            message.thumbnailWidth = info1.thumbnailWidth
            message.thumbnailHeight = info1.thumbnailHeight
            message.largeImageWidth = info1.largeImageWidth
            message.largeImageHeight = info1.largeImageHeight
        }
        else if (number == 13) {
            // 语音消息
            message.audioDuration = (info as ZIMAudioMessage).audioDuration
        }
        else if (number == 14) {
            // 视频消息
            val info1 = info as ZIMVideoMessage
            message.videoDuration = info1.videoDuration
            message.videoFirstFrameDownloadUrl = info1.videoFirstFrameDownloadUrl
            message.videoFirstFrameLocalPath = info1.videoFirstFrameLocalPath
            message.videoFirstFrameWidth = info1.videoFirstFrameWidth
            message.videoFirstFrameHeight = info1.videoFirstFrameHeight
        }
        // This test stands apart from the type chain. A message whose native class extends
        // ZIMMediaMessage gets these file fields in addition to any image, audio or video fields
        // set above.
        if (info is ZIMMediaMessage) {
            val info1 = info as ZIMMediaMessage
            message.fileDownloadUrl = info1.fileDownloadUrl
            message.fileLocalPath = info1.fileLocalPath
            message.fileUID = info1.fileUID
            message.fileName = info1.fileName
            message.fileSize = info1.fileSize
        }
        return message
    }
}

internal val mZIMCombineMessage = ZIMCombineMessageConverter
