package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

// This file holds part 4 of the IZIMByJsProxy class: the suspend helpers that wrap ZIM message,
// receipt, reaction, reply and room calls and return them as deferred results.
// Members used here but declared in other parts:
//   public val _instance: IZIM
open class IZIMByJsProxy(
    inputKitName: String,
    inputAppID: Number
) {
    /**
     * Invokes the SDK operation mapped as `pinMessageByJs`.
     *
     * @param messageJson The `messageJson` value.
     * @param flag The `flag` value.
     * @returns An asynchronous value for `Unit`.
     */
    open suspend fun pinMessageByJs(messageJson: ZIMMessageJSONObject, flag: Boolean): Deferred<Unit> {
        // ZIMMessage is built from 67 arguments passed by position, not by name, so each
        // argument's place must match the constructor's parameter order exactly. Where two
        // neighbouring fields have the same type, swapping them would still compile and would only
        // misplace data at run time. Fields are copied as they are, including nulls, with no
        // defaulting or checks here. The same list is repeated in every message wrapper in this
        // class, so any change to it has to be made in each copy. `flag` is forwarded unchanged.
        return _instance.pinMessage(ZIMMessage(
            messageJson.type, 
            messageJson.extendedData, 
            messageJson.localExtendedData, 
            messageJson.mentionedUserIDs, 
            messageJson.isMentionAll, 
            messageJson.message, 
            messageJson.title, 
            messageJson.summary, 
            messageJson.messageList, 
            messageJson.combineID, 
            messageJson.subType, 
            messageJson.searchedContent, 
            messageJson.messageInfoList, 
            messageJson.fileLocalPath, 
            messageJson.fileDownloadUrl, 
            messageJson.fileName, 
            messageJson.fileSize, 
            messageJson.fileUID, 
            messageJson.thumbnailDownloadUrl, 
            messageJson.thumbnailLocalPath, 
            messageJson.largeImageDownloadUrl, 
            messageJson.largeImageLocalPath, 
            messageJson.originalImageWidth, 
            messageJson.originalImageHeight, 
            messageJson.thumbnailWidth, 
            messageJson.thumbnailHeight, 
            messageJson.largeImageWidth, 
            messageJson.largeImageHeight, 
            messageJson.audioDuration, 
            messageJson.videoDuration, 
            messageJson.videoFirstFrameDownloadUrl, 
            messageJson.videoFirstFrameLocalPath, 
            messageJson.videoFirstFrameWidth, 
            messageJson.videoFirstFrameHeight, 
            messageJson.revokeType, 
            messageJson.revokeStatus, 
            messageJson.revokeTimestamp, 
            messageJson.operatedUserID, 
            messageJson.revokeExtendedData, 
            messageJson.originalMessageType, 
            messageJson.originalTextMessageContent, 
            messageJson.event, 
            messageJson.operatedUser, 
            messageJson.targetUserList, 
            messageJson.changeInfo, 
            messageJson.localMessageID, 
            messageJson.messageID, 
            messageJson.senderUserID, 
            messageJson.timestamp, 
            messageJson.conversationID, 
            messageJson.conversationType, 
            messageJson.direction, 
            messageJson.sentStatus, 
            messageJson.orderKey, 
            messageJson.messageSeq, 
            messageJson.receiptStatus, 
            messageJson.reactions, 
            messageJson.isUserInserted, 
            messageJson.isServerMessage, 
            messageJson.isBroadcastMessage, 
            messageJson.isGroupTargetedMessage, 
            messageJson.editorUserID, 
            messageJson.editedTime, 
            messageJson.pinnedUserID, 
            messageJson.pinnedTime, 
            messageJson.rootRepliedCount, 
            messageJson.repliedInfo
        ), flag).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `queryPinnedMessageListByJs`.
     *
     * @param conversationID The `conversationID` value.
     * @param conversationType The `conversationType` value.
     * @returns An asynchronous value for `ZIMPinnedMessageListQueriedResult`.
     */
    open suspend fun queryPinnedMessageListByJs(conversationID: String, conversationType: Number): Deferred<ZIMPinnedMessageListQueriedResult> {
        // Both arguments are passed unchanged; `conversationType` stays a Number and is not
        // converted or range-checked here. The SDK result is wrapped with `toDeferred` so the
        // caller receives a Deferred of ZIMPinnedMessageListQueriedResult.
        return _instance.queryPinnedMessageList(conversationID, conversationType).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `sendConversationMessageReceiptReadByJs`.
     *
     * @param conversationID The `conversationID` value.
     * @param conversationType The `conversationType` value.
     * @returns An asynchronous value for `ZIMConversationMessageReceiptReadSentResult`.
     */
    open suspend fun sendConversationMessageReceiptReadByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationMessageReceiptReadSentResult> {
        // This is a direct pass-through of conversationID and conversationType, with no conversion
        // of the Number. The result is wrapped with `toDeferred` so the caller receives a Deferred
        // of ZIMConversationMessageReceiptReadSentResult.
        return _instance.sendConversationMessageReceiptRead(conversationID, conversationType).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `sendMessageReceiptsReadByJs`.
     *
     * @param messages The `messages` value.
     * @param conversationID The `conversationID` value.
     * @param conversationType The `conversationType` value.
     * @returns An asynchronous value for `ZIMMessageReceiptsReadSentResult`.
     */
    open suspend fun sendMessageReceiptsReadByJs(messages: UTSArray<ZIMMessageJSONObject>, conversationID: String, conversationType: Number): Deferred<ZIMMessageReceiptsReadSentResult> {
        // Elements are converted one by one in array order, so the list given to the SDK has the
        // same length and order as `messages`. An empty array is forwarded as empty, since this
        // code does no length check. A new ZIMMessage is built for every element on every call.
        return _instance.sendMessageReceiptsRead(messages.map(fun(message): ZIMMessage {
            // An anonymous function is used here instead of a lambda so that this `return` ends
            // only the conversion of one element. A bare `return` inside a lambda would instead
            // try to return from sendMessageReceiptsReadByJs itself. Each element is mapped to a
            // ZIMMessage with the same positional field list as the single-message wrappers in
            // this file.
            return ZIMMessage(
                message.type, 
                message.extendedData, 
                message.localExtendedData, 
                message.mentionedUserIDs, 
                message.isMentionAll, 
                message.message, 
                message.title, 
                message.summary, 
                message.messageList, 
                message.combineID, 
                message.subType, 
                message.searchedContent, 
                message.messageInfoList, 
                message.fileLocalPath, 
                message.fileDownloadUrl, 
                message.fileName, 
                message.fileSize, 
                message.fileUID, 
                message.thumbnailDownloadUrl, 
                message.thumbnailLocalPath, 
                message.largeImageDownloadUrl, 
                message.largeImageLocalPath, 
                message.originalImageWidth, 
                message.originalImageHeight, 
                message.thumbnailWidth, 
                message.thumbnailHeight, 
                message.largeImageWidth, 
                message.largeImageHeight, 
                message.audioDuration, 
                message.videoDuration, 
                message.videoFirstFrameDownloadUrl, 
                message.videoFirstFrameLocalPath, 
                message.videoFirstFrameWidth, 
                message.videoFirstFrameHeight, 
                message.revokeType, 
                message.revokeStatus, 
                message.revokeTimestamp, 
                message.operatedUserID, 
                message.revokeExtendedData, 
                message.originalMessageType, 
                message.originalTextMessageContent, 
                message.event, 
                message.operatedUser, 
                message.targetUserList, 
                message.changeInfo, 
                message.localMessageID, 
                message.messageID, 
                message.senderUserID, 
                message.timestamp, 
                message.conversationID, 
                message.conversationType, 
                message.direction, 
                message.sentStatus, 
                message.orderKey, 
                message.messageSeq, 
                message.receiptStatus, 
                message.reactions, 
                message.isUserInserted, 
                message.isServerMessage, 
                message.isBroadcastMessage, 
                message.isGroupTargetedMessage, 
                message.editorUserID, 
                message.editedTime, 
                message.pinnedUserID, 
                message.pinnedTime, 
                message.rootRepliedCount, 
                message.repliedInfo
            );
        }), conversationID, conversationType).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `queryMessageReceiptsInfoByJs`.
     *
     * @param messages The `messages` value.
     * @param conversationID The `conversationID` value.
     * @param conversationType The `conversationType` value.
     * @returns An asynchronous value for `ZIMMessageReceiptsInfoQueriedResult`.
     */
    open suspend fun queryMessageReceiptsInfoByJs(messages: UTSArray<ZIMMessageJSONObject>, conversationID: String, conversationType: Number): Deferred<ZIMMessageReceiptsInfoQueriedResult> {
        // As in sendMessageReceiptsReadByJs, each element of `messages` becomes one ZIMMessage, in
        // order. The converted list goes first, followed by conversationID and conversationType
        // unchanged. An empty array is passed on without a check.
        return _instance.queryMessageReceiptsInfo(messages.map(fun(message): ZIMMessage {
            // This is an anonymous function rather than a lambda, so the `return` yields one
            // converted ZIMMessage for the current element instead of leaving
            // queryMessageReceiptsInfoByJs. The field list must stay in the same order as in
            // sendMessageReceiptsReadByJs and the single-message wrappers.
            return ZIMMessage(
                message.type, 
                message.extendedData, 
                message.localExtendedData, 
                message.mentionedUserIDs, 
                message.isMentionAll, 
                message.message, 
                message.title, 
                message.summary, 
                message.messageList, 
                message.combineID, 
                message.subType, 
                message.searchedContent, 
                message.messageInfoList, 
                message.fileLocalPath, 
                message.fileDownloadUrl, 
                message.fileName, 
                message.fileSize, 
                message.fileUID, 
                message.thumbnailDownloadUrl, 
                message.thumbnailLocalPath, 
                message.largeImageDownloadUrl, 
                message.largeImageLocalPath, 
                message.originalImageWidth, 
                message.originalImageHeight, 
                message.thumbnailWidth, 
                message.thumbnailHeight, 
                message.largeImageWidth, 
                message.largeImageHeight, 
                message.audioDuration, 
                message.videoDuration, 
                message.videoFirstFrameDownloadUrl, 
                message.videoFirstFrameLocalPath, 
                message.videoFirstFrameWidth, 
                message.videoFirstFrameHeight, 
                message.revokeType, 
                message.revokeStatus, 
                message.revokeTimestamp, 
                message.operatedUserID, 
                message.revokeExtendedData, 
                message.originalMessageType, 
                message.originalTextMessageContent, 
                message.event, 
                message.operatedUser, 
                message.targetUserList, 
                message.changeInfo, 
                message.localMessageID, 
                message.messageID, 
                message.senderUserID, 
                message.timestamp, 
                message.conversationID, 
                message.conversationType, 
                message.direction, 
                message.sentStatus, 
                message.orderKey, 
                message.messageSeq, 
                message.receiptStatus, 
                message.reactions, 
                message.isUserInserted, 
                message.isServerMessage, 
                message.isBroadcastMessage, 
                message.isGroupTargetedMessage, 
                message.editorUserID, 
                message.editedTime, 
                message.pinnedUserID, 
                message.pinnedTime, 
                message.rootRepliedCount, 
                message.repliedInfo
            );
        }), conversationID, conversationType).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `queryGroupMessageReceiptReadMemberListByJs`.
     *
     * @param messageJson The `messageJson` value.
     * @param groupID The `groupID` value.
     * @param config The `config` value.
     * @returns An asynchronous value for `ZIMGroupMessageReceiptMemberListQueriedResult`.
     */
    open suspend fun queryGroupMessageReceiptReadMemberListByJs(messageJson: ZIMMessageJSONObject, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfigJSONObject): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult> {
        // The message is rebuilt from messageJson in the same fixed field order as the other
        // wrappers. The query config is built by position from `count` and then `nextFlag`, so
        // that order must match ZIMGroupMessageReceiptMemberQueryConfig's parameters. `nextFlag`
        // is forwarded as the caller gave it, and this code keeps no state between calls. Argument
        // order to the SDK is message, groupID, config.
        return _instance.queryGroupMessageReceiptReadMemberList(ZIMMessage(
            messageJson.type, 
            messageJson.extendedData, 
            messageJson.localExtendedData, 
            messageJson.mentionedUserIDs, 
            messageJson.isMentionAll, 
            messageJson.message, 
            messageJson.title, 
            messageJson.summary, 
            messageJson.messageList, 
            messageJson.combineID, 
            messageJson.subType, 
            messageJson.searchedContent, 
            messageJson.messageInfoList, 
            messageJson.fileLocalPath, 
            messageJson.fileDownloadUrl, 
            messageJson.fileName, 
            messageJson.fileSize, 
            messageJson.fileUID, 
            messageJson.thumbnailDownloadUrl, 
            messageJson.thumbnailLocalPath, 
            messageJson.largeImageDownloadUrl, 
            messageJson.largeImageLocalPath, 
            messageJson.originalImageWidth, 
            messageJson.originalImageHeight, 
            messageJson.thumbnailWidth, 
            messageJson.thumbnailHeight, 
            messageJson.largeImageWidth, 
            messageJson.largeImageHeight, 
            messageJson.audioDuration, 
            messageJson.videoDuration, 
            messageJson.videoFirstFrameDownloadUrl, 
            messageJson.videoFirstFrameLocalPath, 
            messageJson.videoFirstFrameWidth, 
            messageJson.videoFirstFrameHeight, 
            messageJson.revokeType, 
            messageJson.revokeStatus, 
            messageJson.revokeTimestamp, 
            messageJson.operatedUserID, 
            messageJson.revokeExtendedData, 
            messageJson.originalMessageType, 
            messageJson.originalTextMessageContent, 
            messageJson.event, 
            messageJson.operatedUser, 
            messageJson.targetUserList, 
            messageJson.changeInfo, 
            messageJson.localMessageID, 
            messageJson.messageID, 
            messageJson.senderUserID, 
            messageJson.timestamp, 
            messageJson.conversationID, 
            messageJson.conversationType, 
            messageJson.direction, 
            messageJson.sentStatus, 
            messageJson.orderKey, 
            messageJson.messageSeq, 
            messageJson.receiptStatus, 
            messageJson.reactions, 
            messageJson.isUserInserted, 
            messageJson.isServerMessage, 
            messageJson.isBroadcastMessage, 
            messageJson.isGroupTargetedMessage, 
            messageJson.editorUserID, 
            messageJson.editedTime, 
            messageJson.pinnedUserID, 
            messageJson.pinnedTime, 
            messageJson.rootRepliedCount, 
            messageJson.repliedInfo
        ), groupID, ZIMGroupMessageReceiptMemberQueryConfig(config.count, config.nextFlag)).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `queryGroupMessageReceiptUnreadMemberListByJs`.
     *
     * @param messageJson The `messageJson` value.
     * @param groupID The `groupID` value.
     * @param config The `config` value.
     * @returns An asynchronous value for `ZIMGroupMessageReceiptMemberListQueriedResult`.
     */
    open suspend fun queryGroupMessageReceiptUnreadMemberListByJs(messageJson: ZIMMessageJSONObject, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfigJSONObject): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult> {
        // This wrapper matches queryGroupMessageReceiptReadMemberListByJs except for the SDK
        // method called. The message fields and the `count`/`nextFlag` config are converted the
        // same way, so the two should be kept in step when either changes. `groupID` is passed
        // through without checks.
        return _instance.queryGroupMessageReceiptUnreadMemberList(ZIMMessage(
            messageJson.type, 
            messageJson.extendedData, 
            messageJson.localExtendedData, 
            messageJson.mentionedUserIDs, 
            messageJson.isMentionAll, 
            messageJson.message, 
            messageJson.title, 
            messageJson.summary, 
            messageJson.messageList, 
            messageJson.combineID, 
            messageJson.subType, 
            messageJson.searchedContent, 
            messageJson.messageInfoList, 
            messageJson.fileLocalPath, 
            messageJson.fileDownloadUrl, 
            messageJson.fileName, 
            messageJson.fileSize, 
            messageJson.fileUID, 
            messageJson.thumbnailDownloadUrl, 
            messageJson.thumbnailLocalPath, 
            messageJson.largeImageDownloadUrl, 
            messageJson.largeImageLocalPath, 
            messageJson.originalImageWidth, 
            messageJson.originalImageHeight, 
            messageJson.thumbnailWidth, 
            messageJson.thumbnailHeight, 
            messageJson.largeImageWidth, 
            messageJson.largeImageHeight, 
            messageJson.audioDuration, 
            messageJson.videoDuration, 
            messageJson.videoFirstFrameDownloadUrl, 
            messageJson.videoFirstFrameLocalPath, 
            messageJson.videoFirstFrameWidth, 
            messageJson.videoFirstFrameHeight, 
            messageJson.revokeType, 
            messageJson.revokeStatus, 
            messageJson.revokeTimestamp, 
            messageJson.operatedUserID, 
            messageJson.revokeExtendedData, 
            messageJson.originalMessageType, 
            messageJson.originalTextMessageContent, 
            messageJson.event, 
            messageJson.operatedUser, 
            messageJson.targetUserList, 
            messageJson.changeInfo, 
            messageJson.localMessageID, 
            messageJson.messageID, 
            messageJson.senderUserID, 
            messageJson.timestamp, 
            messageJson.conversationID, 
            messageJson.conversationType, 
            messageJson.direction, 
            messageJson.sentStatus, 
            messageJson.orderKey, 
            messageJson.messageSeq, 
            messageJson.receiptStatus, 
            messageJson.reactions, 
            messageJson.isUserInserted, 
            messageJson.isServerMessage, 
            messageJson.isBroadcastMessage, 
            messageJson.isGroupTargetedMessage, 
            messageJson.editorUserID, 
            messageJson.editedTime, 
            messageJson.pinnedUserID, 
            messageJson.pinnedTime, 
            messageJson.rootRepliedCount, 
            messageJson.repliedInfo
        ), groupID, ZIMGroupMessageReceiptMemberQueryConfig(config.count, config.nextFlag)).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `addMessageReactionByJs`.
     *
     * @param reactionType The `reactionType` value.
     * @param messageJson The `messageJson` value.
     * @returns An asynchronous value for `ZIMMessageReactionAddedResult`.
     */
    open suspend fun addMessageReactionByJs(reactionType: String, messageJson: ZIMMessageJSONObject): Deferred<ZIMMessageReactionAddedResult> {
        // Here `reactionType` comes before the message, which is the reverse of the query wrappers
        // where the message comes first. `reactionType` is forwarded as given, with no check for
        // an empty string. The message is rebuilt in the shared positional field order.
        return _instance.addMessageReaction(reactionType, ZIMMessage(
            messageJson.type, 
            messageJson.extendedData, 
            messageJson.localExtendedData, 
            messageJson.mentionedUserIDs, 
            messageJson.isMentionAll, 
            messageJson.message, 
            messageJson.title, 
            messageJson.summary, 
            messageJson.messageList, 
            messageJson.combineID, 
            messageJson.subType, 
            messageJson.searchedContent, 
            messageJson.messageInfoList, 
            messageJson.fileLocalPath, 
            messageJson.fileDownloadUrl, 
            messageJson.fileName, 
            messageJson.fileSize, 
            messageJson.fileUID, 
            messageJson.thumbnailDownloadUrl, 
            messageJson.thumbnailLocalPath, 
            messageJson.largeImageDownloadUrl, 
            messageJson.largeImageLocalPath, 
            messageJson.originalImageWidth, 
            messageJson.originalImageHeight, 
            messageJson.thumbnailWidth, 
            messageJson.thumbnailHeight, 
            messageJson.largeImageWidth, 
            messageJson.largeImageHeight, 
            messageJson.audioDuration, 
            messageJson.videoDuration, 
            messageJson.videoFirstFrameDownloadUrl, 
            messageJson.videoFirstFrameLocalPath, 
            messageJson.videoFirstFrameWidth, 
            messageJson.videoFirstFrameHeight, 
            messageJson.revokeType, 
            messageJson.revokeStatus, 
            messageJson.revokeTimestamp, 
            messageJson.operatedUserID, 
            messageJson.revokeExtendedData, 
            messageJson.originalMessageType, 
            messageJson.originalTextMessageContent, 
            messageJson.event, 
            messageJson.operatedUser, 
            messageJson.targetUserList, 
            messageJson.changeInfo, 
            messageJson.localMessageID, 
            messageJson.messageID, 
            messageJson.senderUserID, 
            messageJson.timestamp, 
            messageJson.conversationID, 
            messageJson.conversationType, 
            messageJson.direction, 
            messageJson.sentStatus, 
            messageJson.orderKey, 
            messageJson.messageSeq, 
            messageJson.receiptStatus, 
            messageJson.reactions, 
            messageJson.isUserInserted, 
            messageJson.isServerMessage, 
            messageJson.isBroadcastMessage, 
            messageJson.isGroupTargetedMessage, 
            messageJson.editorUserID, 
            messageJson.editedTime, 
            messageJson.pinnedUserID, 
            messageJson.pinnedTime, 
            messageJson.rootRepliedCount, 
            messageJson.repliedInfo
        )).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `deleteMessageReactionByJs`.
     *
     * @param reactionType The `reactionType` value.
     * @param messageJson The `messageJson` value.
     * @returns An asynchronous value for `ZIMMessageReactionDeletedResult`.
     */
    open suspend fun deleteMessageReactionByJs(reactionType: String, messageJson: ZIMMessageJSONObject): Deferred<ZIMMessageReactionDeletedResult> {
        // This mirrors addMessageReactionByJs: `reactionType` comes first, then a ZIMMessage built
        // in the same positional field order. Only the SDK method differs, so changes to one
        // should be copied to the other.
        return _instance.deleteMessageReaction(reactionType, ZIMMessage(
            messageJson.type, 
            messageJson.extendedData, 
            messageJson.localExtendedData, 
            messageJson.mentionedUserIDs, 
            messageJson.isMentionAll, 
            messageJson.message, 
            messageJson.title, 
            messageJson.summary, 
            messageJson.messageList, 
            messageJson.combineID, 
            messageJson.subType, 
            messageJson.searchedContent, 
            messageJson.messageInfoList, 
            messageJson.fileLocalPath, 
            messageJson.fileDownloadUrl, 
            messageJson.fileName, 
            messageJson.fileSize, 
            messageJson.fileUID, 
            messageJson.thumbnailDownloadUrl, 
            messageJson.thumbnailLocalPath, 
            messageJson.largeImageDownloadUrl, 
            messageJson.largeImageLocalPath, 
            messageJson.originalImageWidth, 
            messageJson.originalImageHeight, 
            messageJson.thumbnailWidth, 
            messageJson.thumbnailHeight, 
            messageJson.largeImageWidth, 
            messageJson.largeImageHeight, 
            messageJson.audioDuration, 
            messageJson.videoDuration, 
            messageJson.videoFirstFrameDownloadUrl, 
            messageJson.videoFirstFrameLocalPath, 
            messageJson.videoFirstFrameWidth, 
            messageJson.videoFirstFrameHeight, 
            messageJson.revokeType, 
            messageJson.revokeStatus, 
            messageJson.revokeTimestamp, 
            messageJson.operatedUserID, 
            messageJson.revokeExtendedData, 
            messageJson.originalMessageType, 
            messageJson.originalTextMessageContent, 
            messageJson.event, 
            messageJson.operatedUser, 
            messageJson.targetUserList, 
            messageJson.changeInfo, 
            messageJson.localMessageID, 
            messageJson.messageID, 
            messageJson.senderUserID, 
            messageJson.timestamp, 
            messageJson.conversationID, 
            messageJson.conversationType, 
            messageJson.direction, 
            messageJson.sentStatus, 
            messageJson.orderKey, 
            messageJson.messageSeq, 
            messageJson.receiptStatus, 
            messageJson.reactions, 
            messageJson.isUserInserted, 
            messageJson.isServerMessage, 
            messageJson.isBroadcastMessage, 
            messageJson.isGroupTargetedMessage, 
            messageJson.editorUserID, 
            messageJson.editedTime, 
            messageJson.pinnedUserID, 
            messageJson.pinnedTime, 
            messageJson.rootRepliedCount, 
            messageJson.repliedInfo
        )).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `queryMessageReactionUserListByJs`.
     *
     * @param messageJson The `messageJson` value.
     * @param config The `config` value.
     * @returns An asynchronous value for `ZIMMessageReactionUserListQueriedResult`.
     */
    open suspend fun queryMessageReactionUserListByJs(messageJson: ZIMMessageJSONObject, config: ZIMMessageReactionUserQueryConfigJSONObject): Deferred<ZIMMessageReactionUserListQueriedResult> {
        // The reaction query config is built by position from `reactionType`, `count`, then
        // `nextFlag`. That order must match ZIMMessageReactionUserQueryConfig's constructor. The
        // `reactionType` inside `config` is separate from any reaction already recorded on the
        // message. Only these three fields are read from `config`.
        return _instance.queryMessageReactionUserList(ZIMMessage(
            messageJson.type, 
            messageJson.extendedData, 
            messageJson.localExtendedData, 
            messageJson.mentionedUserIDs, 
            messageJson.isMentionAll, 
            messageJson.message, 
            messageJson.title, 
            messageJson.summary, 
            messageJson.messageList, 
            messageJson.combineID, 
            messageJson.subType, 
            messageJson.searchedContent, 
            messageJson.messageInfoList, 
            messageJson.fileLocalPath, 
            messageJson.fileDownloadUrl, 
            messageJson.fileName, 
            messageJson.fileSize, 
            messageJson.fileUID, 
            messageJson.thumbnailDownloadUrl, 
            messageJson.thumbnailLocalPath, 
            messageJson.largeImageDownloadUrl, 
            messageJson.largeImageLocalPath, 
            messageJson.originalImageWidth, 
            messageJson.originalImageHeight, 
            messageJson.thumbnailWidth, 
            messageJson.thumbnailHeight, 
            messageJson.largeImageWidth, 
            messageJson.largeImageHeight, 
            messageJson.audioDuration, 
            messageJson.videoDuration, 
            messageJson.videoFirstFrameDownloadUrl, 
            messageJson.videoFirstFrameLocalPath, 
            messageJson.videoFirstFrameWidth, 
            messageJson.videoFirstFrameHeight, 
            messageJson.revokeType, 
            messageJson.revokeStatus, 
            messageJson.revokeTimestamp, 
            messageJson.operatedUserID, 
            messageJson.revokeExtendedData, 
            messageJson.originalMessageType, 
            messageJson.originalTextMessageContent, 
            messageJson.event, 
            messageJson.operatedUser, 
            messageJson.targetUserList, 
            messageJson.changeInfo, 
            messageJson.localMessageID, 
            messageJson.messageID, 
            messageJson.senderUserID, 
            messageJson.timestamp, 
            messageJson.conversationID, 
            messageJson.conversationType, 
            messageJson.direction, 
            messageJson.sentStatus, 
            messageJson.orderKey, 
            messageJson.messageSeq, 
            messageJson.receiptStatus, 
            messageJson.reactions, 
            messageJson.isUserInserted, 
            messageJson.isServerMessage, 
            messageJson.isBroadcastMessage, 
            messageJson.isGroupTargetedMessage, 
            messageJson.editorUserID, 
            messageJson.editedTime, 
            messageJson.pinnedUserID, 
            messageJson.pinnedTime, 
            messageJson.rootRepliedCount, 
            messageJson.repliedInfo
        ), ZIMMessageReactionUserQueryConfig(config.reactionType, config.count, config.nextFlag)).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `queryMessageRepliedListByJs`.
     *
     * @param messageJson The `messageJson` value.
     * @param config The `config` value.
     * @returns An asynchronous value for `ZIMMessageRepliedListQueriedResult`.
     */
    open suspend fun queryMessageRepliedListByJs(messageJson: ZIMMessageJSONObject, config: ZIMMessageRepliedListQueryConfigJSONObject): Deferred<ZIMMessageRepliedListQueriedResult> {
        // The replied-list config is built from `count` and `nextFlag` only, in that positional
        // order. `nextFlag` is forwarded as given, so this code holds no paging state of its own.
        // The message uses the same field order as the other wrappers.
        return _instance.queryMessageRepliedList(ZIMMessage(
            messageJson.type, 
            messageJson.extendedData, 
            messageJson.localExtendedData, 
            messageJson.mentionedUserIDs, 
            messageJson.isMentionAll, 
            messageJson.message, 
            messageJson.title, 
            messageJson.summary, 
            messageJson.messageList, 
            messageJson.combineID, 
            messageJson.subType, 
            messageJson.searchedContent, 
            messageJson.messageInfoList, 
            messageJson.fileLocalPath, 
            messageJson.fileDownloadUrl, 
            messageJson.fileName, 
            messageJson.fileSize, 
            messageJson.fileUID, 
            messageJson.thumbnailDownloadUrl, 
            messageJson.thumbnailLocalPath, 
            messageJson.largeImageDownloadUrl, 
            messageJson.largeImageLocalPath, 
            messageJson.originalImageWidth, 
            messageJson.originalImageHeight, 
            messageJson.thumbnailWidth, 
            messageJson.thumbnailHeight, 
            messageJson.largeImageWidth, 
            messageJson.largeImageHeight, 
            messageJson.audioDuration, 
            messageJson.videoDuration, 
            messageJson.videoFirstFrameDownloadUrl, 
            messageJson.videoFirstFrameLocalPath, 
            messageJson.videoFirstFrameWidth, 
            messageJson.videoFirstFrameHeight, 
            messageJson.revokeType, 
            messageJson.revokeStatus, 
            messageJson.revokeTimestamp, 
            messageJson.operatedUserID, 
            messageJson.revokeExtendedData, 
            messageJson.originalMessageType, 
            messageJson.originalTextMessageContent, 
            messageJson.event, 
            messageJson.operatedUser, 
            messageJson.targetUserList, 
            messageJson.changeInfo, 
            messageJson.localMessageID, 
            messageJson.messageID, 
            messageJson.senderUserID, 
            messageJson.timestamp, 
            messageJson.conversationID, 
            messageJson.conversationType, 
            messageJson.direction, 
            messageJson.sentStatus, 
            messageJson.orderKey, 
            messageJson.messageSeq, 
            messageJson.receiptStatus, 
            messageJson.reactions, 
            messageJson.isUserInserted, 
            messageJson.isServerMessage, 
            messageJson.isBroadcastMessage, 
            messageJson.isGroupTargetedMessage, 
            messageJson.editorUserID, 
            messageJson.editedTime, 
            messageJson.pinnedUserID, 
            messageJson.pinnedTime, 
            messageJson.rootRepliedCount, 
            messageJson.repliedInfo
        ), ZIMMessageRepliedListQueryConfig(config.count, config.nextFlag)).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `createRoomByJs`.
     *
     * @param roomInfoJson The `roomInfoJson` value.
     * @param advancedConfig The `advancedConfig` value.
     * @returns An asynchronous value for `ZIMRoomCreatedResult`.
     */
    open suspend fun createRoomByJs(roomInfoJson: ZIMRoomInfoJSONObject, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomCreatedResult> {
        // Only `roomID` and `roomName` are read from roomInfoJson to build ZIMRoomInfo. Any other
        // property the JSON object carries is not forwarded. Both values are passed without
        // validation.
        return _instance.createRoom(ZIMRoomInfo(
            roomInfoJson.roomID, 
            roomInfoJson.roomName
        ), if (advancedConfig != null) {
            // An advanced config is built only when the caller supplied one. It copies
            // `roomAttributes` and `roomDestroyDelayTime` by position, in that order. The
            // semicolon does not change the block's value, because the constructor call is still
            // its last expression.
            ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime);
        } else {
            // When no advanced config is given, null is passed straight to createRoom rather than
            // a default ZIMRoomAdvancedConfig. Whatever createRoom does for a missing config then
            // applies.
            null;
        }).toDeferred();
    }
}
