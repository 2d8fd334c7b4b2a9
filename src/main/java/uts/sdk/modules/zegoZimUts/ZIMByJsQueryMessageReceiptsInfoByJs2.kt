/*
 * Turns a loosely typed ZIMMessageJSONObject into a typed ZIMMessage by reading each listed
 * property and passing it to the ZIMMessage constructor under the parameter of the same name.
 * Because the object itself implements (ZIMMessageJSONObject) -> ZIMMessage, it can be handed
 * directly to anything expecting that function type, such as a map over a list of raw messages,
 * with no wrapper lambda. The mapping matches the one in ZIMByJsSendMessageReceiptsReadByJs2 field
 * for field, so a change to the ZIMMessage shape has to be made in both to keep their output the
 * same.
 */
package uts.sdk.modules.zegoZimUts

/**
 * A singleton with no fields, so each call depends only on its argument and the one instance can
 * be reused for any number of conversions.
 */
internal object ZIMByJsQueryMessageReceiptsInfoByJs2 : (ZIMMessageJSONObject) -> ZIMMessage {
    /**
     * Named arguments bind each value to its parameter by name rather than position, so reordering
     * these lines changes nothing; a ZIMMessage parameter left out here takes its declared
     * default, and one without a default stops the build, which is how a newly added field gets
     * noticed.
     */
    override fun invoke(item: ZIMMessageJSONObject): ZIMMessage {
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
