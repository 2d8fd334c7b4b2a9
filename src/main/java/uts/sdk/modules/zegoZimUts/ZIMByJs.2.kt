package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

// Excerpt of the ZIMByJs class. This file holds one part of the class: the bridge
// methods that build ZIM messages from JSON objects and send, edit, cancel or download them.
// Members used here, declared in other parts of the class (each returns a promise that toDeferred turns into a Deferred):
//   fun replyMessage(message: ZIMMessage, repliedMessage: ZIMMessage, config: ZIMMessageSendConfig, notification: ZIMMessageSendNotification?)
//   fun editMessage(message: ZIMMessage, config: ZIMMessageEditConfig, notification: ZIMMessageSendNotification?)
//   fun cancelSendingMessage(message: ZIMMessage, config: ZIMSendingMessageCancelConfig)
//   fun downloadMediaFile(message: ZIMMessage, index: Number, config: ZIMMediaDownloadConfig, progress: (ZIMMessage, Number, Number) -> Unit)
@Suppress("ClassName", "IMPLICIT_CAST_TO_ANY", "DEPRECATION_ERROR", "CANNOT_INFER_PARAMETER_TYPE", "INAPPLICABLE_JVM_NAME", "UNRESOLVED_REFERENCE_WRONG_RECEIVER", "UNUSED_ANONYMOUS_PARAMETER", "NAME_CONTAINS_ILLEGAL_CHARS", "REDECLARATION")
open class ZIMByJs: ZIM() {

    /**
     * Builds the reply and the message it answers from their JSON forms, then resolves with the
     * sent result. A null notification sends no notification callbacks.
     */
    open suspend fun replyMessageByJs(messageJSON: ZIMMessageJSONObject, repliedMessageJSON: ZIMMessageJSONObject, config: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageSentResult> {
        // Arguments are positional and must follow the ZIMMessage constructor's parameter order.
        // Two swapped fields of the same type still compile, so check any change against that
        // order. The same list appears in every method here and must be kept in step.
        val message = ZIMMessage(messageJSON.type,messageJSON.extendedData,messageJSON.localExtendedData,messageJSON.mentionedUserIDs,messageJSON.isMentionAll,messageJSON.message,messageJSON.title,messageJSON.summary,messageJSON.messageList,messageJSON.combineID,messageJSON.subType,messageJSON.searchedContent,messageJSON.messageInfoList,messageJSON.fileLocalPath,messageJSON.fileDownloadUrl,messageJSON.fileName,messageJSON.fileSize,messageJSON.fileUID,messageJSON.thumbnailDownloadUrl,messageJSON.thumbnailLocalPath,messageJSON.largeImageDownloadUrl,messageJSON.largeImageLocalPath,messageJSON.originalImageWidth,messageJSON.originalImageHeight,messageJSON.thumbnailWidth,messageJSON.thumbnailHeight,messageJSON.largeImageWidth,messageJSON.largeImageHeight,messageJSON.audioDuration,messageJSON.videoDuration,messageJSON.videoFirstFrameDownloadUrl,messageJSON.videoFirstFrameLocalPath,messageJSON.videoFirstFrameWidth,messageJSON.videoFirstFrameHeight,messageJSON.revokeType,messageJSON.revokeStatus,messageJSON.revokeTimestamp,messageJSON.operatedUserID,messageJSON.revokeExtendedData,messageJSON.originalMessageType,messageJSON.originalTextMessageContent,messageJSON.event,messageJSON.operatedUser,messageJSON.targetUserList,messageJSON.changeInfo,messageJSON.localMessageID,messageJSON.messageID,messageJSON.senderUserID,messageJSON.timestamp,messageJSON.conversationID,messageJSON.conversationType,messageJSON.direction,messageJSON.sentStatus,messageJSON.orderKey,messageJSON.messageSeq,messageJSON.receiptStatus,messageJSON.reactions,messageJSON.isUserInserted,messageJSON.isServerMessage,messageJSON.isBroadcastMessage,messageJSON.isGroupTargetedMessage,messageJSON.editorUserID,messageJSON.editedTime,messageJSON.pinnedUserID,messageJSON.pinnedTime,messageJSON.rootRepliedCount,messageJSON.repliedInfo);
        val repliedMessage = ZIMMessage(repliedMessageJSON.type,repliedMessageJSON.extendedData,repliedMessageJSON.localExtendedData,repliedMessageJSON.mentionedUserIDs,repliedMessageJSON.isMentionAll,repliedMessageJSON.message,repliedMessageJSON.title,repliedMessageJSON.summary,repliedMessageJSON.messageList,repliedMessageJSON.combineID,repliedMessageJSON.subType,repliedMessageJSON.searchedContent,repliedMessageJSON.messageInfoList,repliedMessageJSON.fileLocalPath,repliedMessageJSON.fileDownloadUrl,repliedMessageJSON.fileName,repliedMessageJSON.fileSize,repliedMessageJSON.fileUID,repliedMessageJSON.thumbnailDownloadUrl,repliedMessageJSON.thumbnailLocalPath,repliedMessageJSON.largeImageDownloadUrl,repliedMessageJSON.largeImageLocalPath,repliedMessageJSON.originalImageWidth,repliedMessageJSON.originalImageHeight,repliedMessageJSON.thumbnailWidth,repliedMessageJSON.thumbnailHeight,repliedMessageJSON.largeImageWidth,repliedMessageJSON.largeImageHeight,repliedMessageJSON.audioDuration,repliedMessageJSON.videoDuration,repliedMessageJSON.videoFirstFrameDownloadUrl,repliedMessageJSON.videoFirstFrameLocalPath,repliedMessageJSON.videoFirstFrameWidth,repliedMessageJSON.videoFirstFrameHeight,repliedMessageJSON.revokeType,repliedMessageJSON.revokeStatus,repliedMessageJSON.revokeTimestamp,repliedMessageJSON.operatedUserID,repliedMessageJSON.revokeExtendedData,repliedMessageJSON.originalMessageType,repliedMessageJSON.originalTextMessageContent,repliedMessageJSON.event,repliedMessageJSON.operatedUser,repliedMessageJSON.targetUserList,repliedMessageJSON.changeInfo,repliedMessageJSON.localMessageID,repliedMessageJSON.messageID,repliedMessageJSON.senderUserID,repliedMessageJSON.timestamp,repliedMessageJSON.conversationID,repliedMessageJSON.conversationType,repliedMessageJSON.direction,repliedMessageJSON.sentStatus,repliedMessageJSON.orderKey,repliedMessageJSON.messageSeq,repliedMessageJSON.receiptStatus,repliedMessageJSON.reactions,repliedMessageJSON.isUserInserted,repliedMessageJSON.isServerMessage,repliedMessageJSON.isBroadcastMessage,repliedMessageJSON.isGroupTargetedMessage,repliedMessageJSON.editorUserID,repliedMessageJSON.editedTime,repliedMessageJSON.pinnedUserID,repliedMessageJSON.pinnedTime,repliedMessageJSON.rootRepliedCount,repliedMessageJSON.repliedInfo);
        val sendConfig = ZIMMessageSendConfig(config.priority,config.hasReceipt,config.isRetrySend,config.isNotifyMentionedUsers,config.disableUnreadMessageCount,config.pushConfig);
        // The lambdas run only when notification is non-null. Because notification is a parameter
        // and cannot be reassigned, the !! inside them never throws.
        val callback :  ZIMMessageSendNotification? = if(notification != null) ZIMMessageSendNotification({
            // onMessageAttached is called unconditionally. The JS object must supply it, unlike
            // the two progress handlers below.
            message -> notification!!.onMessageAttached.invoke(message)
        },{
            // The ?. skips this call when the JS side gave no upload-progress handler. Sizes are
            // forwarded unchanged, in the same order.
            message, currentFileSize, totalFileSize -> notification!!.onMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize)
        },{
            // The six values keep their order: the overall sizes first, then the item index, then
            // that item's sizes.
            message,currentFileSize,totalFileSize,messageInfoIndex,currentIndexFileSize,totalIndexFileSize -> notification!!.onMultipleMediaUploadingProgress?.invoke(message,currentFileSize,totalFileSize,messageInfoIndex,currentIndexFileSize,totalIndexFileSize)
        }) else null;
        // toDeferred only wraps the pending promise; the caller awaits the returned Deferred to
        // get the result or the failure.
        return toDeferred(replyMessage(message, repliedMessage, sendConfig, callback))
    }
    /**
     * Edits an already-built message from its JSON form. Notification handling is the same as in
     * replyMessageByJs.
     */
    open suspend fun editMessageByJs(messageJSON: ZIMMessageJSONObject, editConfig: ZIMMessageEditConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageEditedResult> {
        val message = ZIMMessage(messageJSON.type,messageJSON.extendedData,messageJSON.localExtendedData,messageJSON.mentionedUserIDs,messageJSON.isMentionAll,messageJSON.message,messageJSON.title,messageJSON.summary,messageJSON.messageList,messageJSON.combineID,messageJSON.subType,messageJSON.searchedContent,messageJSON.messageInfoList,messageJSON.fileLocalPath,messageJSON.fileDownloadUrl,messageJSON.fileName,messageJSON.fileSize,messageJSON.fileUID,messageJSON.thumbnailDownloadUrl,messageJSON.thumbnailLocalPath,messageJSON.largeImageDownloadUrl,messageJSON.largeImageLocalPath,messageJSON.originalImageWidth,messageJSON.originalImageHeight,messageJSON.thumbnailWidth,messageJSON.thumbnailHeight,messageJSON.largeImageWidth,messageJSON.largeImageHeight,messageJSON.audioDuration,messageJSON.videoDuration,messageJSON.videoFirstFrameDownloadUrl,messageJSON.videoFirstFrameLocalPath,messageJSON.videoFirstFrameWidth,messageJSON.videoFirstFrameHeight,messageJSON.revokeType,messageJSON.revokeStatus,messageJSON.revokeTimestamp,messageJSON.operatedUserID,messageJSON.revokeExtendedData,messageJSON.originalMessageType,messageJSON.originalTextMessageContent,messageJSON.event,messageJSON.operatedUser,messageJSON.targetUserList,messageJSON.changeInfo,messageJSON.localMessageID,messageJSON.messageID,messageJSON.senderUserID,messageJSON.timestamp,messageJSON.conversationID,messageJSON.conversationType,messageJSON.direction,messageJSON.sentStatus,messageJSON.orderKey,messageJSON.messageSeq,messageJSON.receiptStatus,messageJSON.reactions,messageJSON.isUserInserted,messageJSON.isServerMessage,messageJSON.isBroadcastMessage,messageJSON.isGroupTargetedMessage,messageJSON.editorUserID,messageJSON.editedTime,messageJSON.pinnedUserID,messageJSON.pinnedTime,messageJSON.rootRepliedCount,messageJSON.repliedInfo);
        // Constructed with no arguments, so every field holds the class default.
        val editMessageConfig = ZIMMessageEditConfig();
        val callback :  ZIMMessageSendNotification? = if(notification != null) ZIMMessageSendNotification({
            message -> notification!!.onMessageAttached.invoke(message)
        },{
            message, currentFileSize, totalFileSize -> notification!!.onMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize)
        },{
            message,currentFileSize,totalFileSize,messageInfoIndex,currentIndexFileSize,totalIndexFileSize -> notification!!.onMultipleMediaUploadingProgress?.invoke(message,currentFileSize,totalFileSize,messageInfoIndex,currentIndexFileSize,totalIndexFileSize)
        }) else null;
        return toDeferred(editMessage(message, editMessageConfig, callback))
    }
    /**
     * Cancels the sending of the message described by messageJSON. The Deferred completes with
     * Unit when the cancel finishes.
     */
    open suspend fun cancelSendingMessageByJs(messageJSON: ZIMMessageJSONObject, cancelConfig: ZIMSendingMessageCancelConfigJSONObject): Deferred<Unit> {
        val message = ZIMMessage(messageJSON.type,messageJSON.extendedData,messageJSON.localExtendedData,messageJSON.mentionedUserIDs,messageJSON.isMentionAll,messageJSON.message,messageJSON.title,messageJSON.summary,messageJSON.messageList,messageJSON.combineID,messageJSON.subType,messageJSON.searchedContent,messageJSON.messageInfoList,messageJSON.fileLocalPath,messageJSON.fileDownloadUrl,messageJSON.fileName,messageJSON.fileSize,messageJSON.fileUID,messageJSON.thumbnailDownloadUrl,messageJSON.thumbnailLocalPath,messageJSON.largeImageDownloadUrl,messageJSON.largeImageLocalPath,messageJSON.originalImageWidth,messageJSON.originalImageHeight,messageJSON.thumbnailWidth,messageJSON.thumbnailHeight,messageJSON.largeImageWidth,messageJSON.largeImageHeight,messageJSON.audioDuration,messageJSON.videoDuration,messageJSON.videoFirstFrameDownloadUrl,messageJSON.videoFirstFrameLocalPath,messageJSON.videoFirstFrameWidth,messageJSON.videoFirstFrameHeight,messageJSON.revokeType,messageJSON.revokeStatus,messageJSON.revokeTimestamp,messageJSON.operatedUserID,messageJSON.revokeExtendedData,messageJSON.originalMessageType,messageJSON.originalTextMessageContent,messageJSON.event,messageJSON.operatedUser,messageJSON.targetUserList,messageJSON.changeInfo,messageJSON.localMessageID,messageJSON.messageID,messageJSON.senderUserID,messageJSON.timestamp,messageJSON.conversationID,messageJSON.conversationType,messageJSON.direction,messageJSON.sentStatus,messageJSON.orderKey,messageJSON.messageSeq,messageJSON.receiptStatus,messageJSON.reactions,messageJSON.isUserInserted,messageJSON.isServerMessage,messageJSON.isBroadcastMessage,messageJSON.isGroupTargetedMessage,messageJSON.editorUserID,messageJSON.editedTime,messageJSON.pinnedUserID,messageJSON.pinnedTime,messageJSON.rootRepliedCount,messageJSON.repliedInfo);
        // Constructed with no arguments, so every field holds the class default.
        val cancelMediaMessageConfig = ZIMSendingMessageCancelConfig();
        return toDeferred(cancelSendingMessage(message, cancelMediaMessageConfig))
    }
    /**
     * Downloads the media of one message. Progress reaches JS through callback, and the Deferred
     * carries the final result.
     */
    open suspend fun downloadMediaFileByJs(messageJSON: ZIMMessageJSONObject, index: Number, downloadConfig: ZIMMediaDownloadConfigJSONObject, callback:UTSCallback): Deferred<ZIMMediaDownloadedResult> {
        val message = ZIMMessage(messageJSON.type,messageJSON.extendedData,messageJSON.localExtendedData,messageJSON.mentionedUserIDs,messageJSON.isMentionAll,messageJSON.message,messageJSON.title,messageJSON.summary,messageJSON.messageList,messageJSON.combineID,messageJSON.subType,messageJSON.searchedContent,messageJSON.messageInfoList,messageJSON.fileLocalPath,messageJSON.fileDownloadUrl,messageJSON.fileName,messageJSON.fileSize,messageJSON.fileUID,messageJSON.thumbnailDownloadUrl,messageJSON.thumbnailLocalPath,messageJSON.largeImageDownloadUrl,messageJSON.largeImageLocalPath,messageJSON.originalImageWidth,messageJSON.originalImageHeight,messageJSON.thumbnailWidth,messageJSON.thumbnailHeight,messageJSON.largeImageWidth,messageJSON.largeImageHeight,messageJSON.audioDuration,messageJSON.videoDuration,messageJSON.videoFirstFrameDownloadUrl,messageJSON.videoFirstFrameLocalPath,messageJSON.videoFirstFrameWidth,messageJSON.videoFirstFrameHeight,messageJSON.revokeType,messageJSON.revokeStatus,messageJSON.revokeTimestamp,messageJSON.operatedUserID,messageJSON.revokeExtendedData,messageJSON.originalMessageType,messageJSON.originalTextMessageContent,messageJSON.event,messageJSON.operatedUser,messageJSON.targetUserList,messageJSON.changeInfo,messageJSON.localMessageID,messageJSON.messageID,messageJSON.senderUserID,messageJSON.timestamp,messageJSON.conversationID,messageJSON.conversationType,messageJSON.direction,messageJSON.sentStatus,messageJSON.orderKey,messageJSON.messageSeq,messageJSON.receiptStatus,messageJSON.reactions,messageJSON.isUserInserted,messageJSON.isServerMessage,messageJSON.isBroadcastMessage,messageJSON.isGroupTargetedMessage,messageJSON.editorUserID,messageJSON.editedTime,messageJSON.pinnedUserID,messageJSON.pinnedTime,messageJSON.rootRepliedCount,messageJSON.repliedInfo);
        // Only messageInfoIndex is taken from the JSON config. The index parameter is passed to
        // downloadMediaFile separately.
        val downloadMediaFileConfig = ZIMMediaDownloadConfig(downloadConfig.messageInfoIndex)
        // Wrap the JS callback as a native progress function once and keep it on the callback
        if(callback.fnJS == null) {
            // Reusing the same UTSCallback reuses this wrapper, so no extra wrapper is made per
            // download. The three progress values reach JS in the order received.
            callback.fnJS = {
                    message: ZIMMessage, currentFileSize: Number, totalFileSize: Number ->
                callback.invoke(message,currentFileSize,totalFileSize)
            }
        }
        // If fnJS was already set, it is used as found. The cast checks only that the value is a
        // three-argument function, because parameter types are erased. A wrong argument type would
        // fail only when progress is reported.
        return toDeferred(downloadMediaFile(message, index, downloadMediaFileConfig, callback.fnJS as (ZIMMessage, Number, Number) -> Unit))
    }
}
