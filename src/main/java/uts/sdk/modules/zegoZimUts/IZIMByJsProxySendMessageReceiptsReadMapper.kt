/*
 * Builds a ZIMMessage from a ZIMMessageJSONObject, filling every named constructor argument from
 * the input property of the same name. As a stateless singleton implementing the Kotlin function
 * type, it can be passed directly wherever a (ZIMMessageJSONObject) -> ZIMMessage is expected, for
 * example to map a list of items.
 */
package uts.sdk.modules.zegoZimUts

/**
 * An object declaration gives a single shared instance; with no fields it carries no state between
 * conversions, so calls can happen in any order.
 */
internal object IZIMByJsProxySendMessageReceiptsReadMapper: (ZIMMessageJSONObject) -> ZIMMessage {
    /**
     * Produces a fresh ZIMMessage for each item it receives; the item is only read through its
     * property getters and is never assigned to here.
     */
    override fun invoke(item: ZIMMessageJSONObject): ZIMMessage {
        // Because the arguments are named, their order is free; a property added to both types
        // needs its own name = item.name line here, or the constructor's default for it applies,
        // or compilation fails if no default exists.
        return ZIMMessage(
            type = item.type,
            extendedData = item.extendedData,
            localExtendedData = item.localExtendedData,
            mentionedUserIDs = item.mentionedUserIDs,
            isMentionAll = item.isMentionAll,
            message = item.message,
            title = item.title,
            summary = item.summary,
            messageList = item.messageList,
            combineID = item.combineID,
            subType = item.subType,
            searchedContent = item.searchedContent,
            messageInfoList = item.messageInfoList,
            fileLocalPath = item.fileLocalPath,
            fileDownloadUrl = item.fileDownloadUrl,
            fileName = item.fileName,
            fileSize = item.fileSize,
            fileUID = item.fileUID,
            thumbnailDownloadUrl = item.thumbnailDownloadUrl,
            thumbnailLocalPath = item.thumbnailLocalPath,
            largeImageDownloadUrl = item.largeImageDownloadUrl,
            largeImageLocalPath = item.largeImageLocalPath,
            originalImageWidth = item.originalImageWidth,
            originalImageHeight = item.originalImageHeight,
            thumbnailWidth = item.thumbnailWidth,
            thumbnailHeight = item.thumbnailHeight,
            largeImageWidth = item.largeImageWidth,
            largeImageHeight = item.largeImageHeight,
            audioDuration = item.audioDuration,
            videoDuration = item.videoDuration,
            videoFirstFrameDownloadUrl = item.videoFirstFrameDownloadUrl,
            videoFirstFrameLocalPath = item.videoFirstFrameLocalPath,
            videoFirstFrameWidth = item.videoFirstFrameWidth,
            videoFirstFrameHeight = item.videoFirstFrameHeight,
            revokeType = item.revokeType,
            revokeStatus = item.revokeStatus,
            revokeTimestamp = item.revokeTimestamp,
            operatedUserID = item.operatedUserID,
            revokeExtendedData = item.revokeExtendedData,
            originalMessageType = item.originalMessageType,
            originalTextMessageContent = item.originalTextMessageContent,
            event = item.event,
            operatedUser = item.operatedUser,
            targetUserList = item.targetUserList,
            changeInfo = item.changeInfo,
            localMessageID = item.localMessageID,
            messageID = item.messageID,
            senderUserID = item.senderUserID,
            timestamp = item.timestamp,
            conversationID = item.conversationID,
            conversationType = item.conversationType,
            direction = item.direction,
            sentStatus = item.sentStatus,
            orderKey = item.orderKey,
            messageSeq = item.messageSeq,
            receiptStatus = item.receiptStatus,
            reactions = item.reactions,
            isUserInserted = item.isUserInserted,
            isServerMessage = item.isServerMessage,
            isBroadcastMessage = item.isBroadcastMessage,
            isGroupTargetedMessage = item.isGroupTargetedMessage,
            editorUserID = item.editorUserID,
            editedTime = item.editedTime,
            pinnedUserID = item.pinnedUserID,
            pinnedTime = item.pinnedTime,
            rootRepliedCount = item.rootRepliedCount,
            repliedInfo = item.repliedInfo
        )
    }
}
