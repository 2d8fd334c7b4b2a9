/*
 * Exposes ZIM's messaging, conversation, room, group, call, friend and blacklist operations to
 * JavaScript callers. Each ByJs method copies the fields of its JSON-shaped arguments into the
 * matching config, info or ZIMMessage object. It then calls the inherited ZIM method with the same
 * base name and returns that result as a Deferred through toDeferred. Event and progress
 * registrations wrap a UTSCallback in a Kotlin function on first use, cache it on the callback's
 * fnJS field, and reuse it on later calls. The companion object holds global configuration calls,
 * plus create and getInstance, which wrap an instance in IZIMByJsProxy and register it with
 * UTSBridge.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.toDeferred

import kotlinx.coroutines.Deferred
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSBridge

/**
 * Declares no properties of its own. Apart from what the inherited ZIM part holds, the only state
 * these methods write is the fnJS field on the UTSCallback objects handed to the registration and
 * progress methods. Every method here is a thin adapter: it converts its arguments, then
 * delegates.
 */
open class ZIMByJs : ZIM() {
    // by JS >>>>>
    public open fun initZIMByJs(zim: im.zego.zim.ZIM) {
        // Hands the native im.zego.zim.ZIM object straight to the inherited initZIM. No conversion
        // is needed, because the parameter is already the SDK type and not a JSON object.
        initZIM(zim)
    }
    
    /**
     * Synchronous: it calls the inherited destroy and returns Unit, not a Deferred, so a JS caller
     * has nothing to await.
     */
    public open fun destroyByJs(): Unit {
        destroy()
    }
    
    /**
     * Takes no input. The Deferred<Unit> carries no value, so awaiting it only tells the JS caller
     * that the inherited uploadLog call has settled.
     */
    public open suspend fun uploadLogByJs(): Deferred<Unit> {
        return uploadLog().toDeferred()
    }
    
    /**
     * Reads only endTime from the JSON object and passes it as the single constructor argument of
     * ZIMFileCacheQueryConfig before calling the inherited queryLocalFileCache.
     */
    public open suspend fun queryLocalFileCacheByJs(config: ZIMFileCacheQueryConfigJSONObject): Deferred<ZIMFileCacheQueriedResult> {
        val tmp_config1 = ZIMFileCacheQueryConfig(config.endTime);
        return queryLocalFileCache(tmp_config1).toDeferred()
    }
    
    /**
     * Same shape as the query above, with endTime again the only value copied, this time into
     * ZIMFileCacheClearConfig. The Deferred<Unit> signals completion and carries no result.
     */
    public open suspend fun clearLocalFileCacheByJs(config: ZIMFileCacheClearConfigJSONObject): Deferred<Unit> {
        val tmp_config2 = ZIMFileCacheClearConfig(config.endTime);
        return clearLocalFileCache(tmp_config2).toDeferred()
    }
    
    /**
     * userID is passed as a plain argument. Four config fields are copied positionally into
     * ZIMLoginConfig: token, userName, customStatus and isOfflineLogin. That order must match the
     * constructor's parameter order, because nothing here names the parameters.
     */
    public open suspend fun loginByJs(userID: String, config: ZIMLoginConfigJSONObject): Deferred<Unit> {
        val tmp_config3 = ZIMLoginConfig(config.token, config.userName, config.customStatus, config.isOfflineLogin);
        return login(userID, tmp_config3).toDeferred()
    }
    
    /**
     * Synchronous like destroyByJs: the inherited logout is called and nothing is returned for JS
     * to await.
     */
    public open fun logoutByJs(): Unit {
        logout()
    }
    
    /**
     * Passes the token string through unchanged. The ZIMTokenRenewedResult from the inherited
     * renewToken reaches JS inside the Deferred.
     */
    public open suspend fun renewTokenByJs(token: String): Deferred<ZIMTokenRenewedResult> {
        return renewToken(token).toDeferred()
    }
    
    /**
     * One of four single-string profile updates (name, avatar URL, extended data, custom status).
     * Each passes its string straight through; they differ only in which inherited method is
     * called and which result type comes back.
     */
    public open suspend fun updateUserNameByJs(userName: String): Deferred<ZIMUserNameUpdatedResult> {
        return updateUserName(userName).toDeferred()
    }
    
    /**
     * Same pass-through as updateUserNameByJs, with the avatar URL string as the only argument.
     */
    public open suspend fun updateUserAvatarUrlByJs(avatarUrl: String): Deferred<ZIMUserAvatarUrlUpdatedResult> {
        return updateUserAvatarUrl(avatarUrl).toDeferred()
    }
    
    /**
     * The extended data string is forwarded as is; no parsing or validation happens in this
     * bridge.
     */
    public open suspend fun updateUserExtendedDataByJs(extendedData: String): Deferred<ZIMUserExtendedDataUpdatedResult> {
        return updateUserExtendedData(extendedData).toDeferred()
    }
    
    /**
     * customStatus is forwarded unchanged. The same field also appears in the login config built
     * in loginByJs.
     */
    public open suspend fun updateUserCustomStatusByJs(customStatus: String): Deferred<ZIMUserCustomStatusUpdatedResult> {
        return updateUserCustomStatus(customStatus).toDeferred()
    }
    
    /**
     * Copies onlinePlatforms and then notToReceiveOfflinePushPlatforms positionally into
     * ZIMUserOfflinePushRule. Both are lists of the same kind, so swapping the arguments would
     * compile but would hand each list to the other's parameter.
     */
    public open suspend fun updateUserOfflinePushRuleByJs(config: ZIMUserOfflinePushRuleJSONObject): Deferred<ZIMUserOfflinePushRuleUpdatedResult> {
        val tmp_config4 = ZIMUserOfflinePushRule(config.onlinePlatforms, config.notToReceiveOfflinePushPlatforms);
        return updateUserOfflinePushRule(tmp_config4).toDeferred()
    }
    
    /**
     * No arguments. The ZIMSelfUserInfoQueriedResult from querySelfUserInfo is returned unchanged
     * inside the Deferred.
     */
    public open suspend fun querySelfUserInfoByJs(): Deferred<ZIMSelfUserInfoQueriedResult> {
        return querySelfUserInfo().toDeferred()
    }
    
    /**
     * The same userIDs UTSArray reference is forwarded. Only isQueryFromServer is lifted out of
     * the JSON config into ZIMUsersInfoQueryConfig.
     */
    public open suspend fun queryUsersInfoByJs(userIDs: UTSArray<String>, config: ZIMUsersInfoQueryConfigJSONObject): Deferred<ZIMUsersInfoQueriedResult> {
        val tmp_config5 = ZIMUsersInfoQueryConfig(config.isQueryFromServer);
        return queryUsersInfo(userIDs, tmp_config5).toDeferred()
    }
    
    /**
     * subscriptionDuration is the only field copied into ZIMUserStatusSubscribeConfig. The userIDs
     * array is passed as received.
     */
    public open suspend fun subscribeUsersStatusByJs(userIDs: UTSArray<String>, config: ZIMUserStatusSubscribeConfigJSONObject): Deferred<ZIMUsersStatusSubscribedResult> {
        val tmp_config6 = ZIMUserStatusSubscribeConfig(config.subscriptionDuration);
        return subscribeUsersStatus(userIDs, tmp_config6).toDeferred()
    }
    
    /**
     * Unsubscribing takes the ID array directly, with no config object to build.
     */
    public open suspend fun unsubscribeUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusUnsubscribedResult> {
        return unsubscribeUsersStatus(userIDs).toDeferred()
    }
    
    /**
     * Same direct pass-through of the ID array as the unsubscribe bridge, returning
     * ZIMUsersStatusQueriedResult.
     */
    public open suspend fun queryUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusQueriedResult> {
        return queryUsersStatus(userIDs).toDeferred()
    }
    
    /**
     * Here the user IDs arrive inside the JSON config, not as a separate argument, and are copied
     * into ZIMSubscribedUserStatusQueryConfig.
     */
    public open suspend fun querySubscribedUserStatusListByJs(config: ZIMSubscribedUserStatusQueryConfigJSONObject): Deferred<ZIMSubscribedUserStatusListQueriedResult> {
        val tmp_config7 = ZIMSubscribedUserStatusQueryConfig(config.userIDs);
        return querySubscribedUserStatusList(tmp_config7).toDeferred()
    }
    
    /**
     * conversationType is a JS Number and is forwarded without any range check, so any value the
     * caller sends reaches queryConversation as is.
     */
    public open suspend fun queryConversationByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationQueriedResult> {
        return queryConversation(conversationID, conversationType).toDeferred()
    }
    
    /**
     * config supplies count and nextConversation for paging. filterOption is optional; when
     * present, it contributes marks, conversationTypes, isOnlyUnreadConversation and pinnedFilter,
     * in that order.
     */
    public open suspend fun queryConversationListByJs(config: ZIMConversationQueryConfigJSONObject, filterOption: ZIMConversationFilterOptionJSONObject?): Deferred<ZIMConversationListQueriedResult> {
        val tmp_config8 = ZIMConversationQueryConfig(config.count, config.nextConversation);
        // A null filterOption stays null and is not replaced by a default filter object, so
        // queryConversationList receives exactly what JS supplied.
        val tmp_filterOption9 = if (filterOption != null) {
            ZIMConversationFilterOption(filterOption.marks, filterOption.conversationTypes, filterOption.isOnlyUnreadConversation, filterOption.pinnedFilter)
        } else {
            null
        }
        return queryConversationList(tmp_config8, tmp_filterOption9).toDeferred()
    }
    
    /**
     * Reuses ZIMConversationQueryConfig with the same two fields as the list query, but takes no
     * filter argument.
     */
    public open suspend fun queryConversationPinnedListByJs(config: ZIMConversationQueryConfigJSONObject): Deferred<ZIMConversationPinnedListQueriedResult> {
        val tmp_config10 = ZIMConversationQueryConfig(config.count, config.nextConversation);
        return queryConversationPinnedList(tmp_config10).toDeferred()
    }
    
    /**
     * marks and conversationTypes are copied positionally into
     * ZIMConversationTotalUnreadMessageCountQueryConfig. Both are list-like fields, so their order
     * must match the constructor.
     */
    public open suspend fun queryConversationTotalUnreadMessageCountByJs(config: ZIMConversationTotalUnreadMessageCountQueryConfigJSONObject): Deferred<ZIMConversationTotalUnreadMessageCountQueriedResult> {
        val tmp_config11 = ZIMConversationTotalUnreadMessageCountQueryConfig(config.marks, config.conversationTypes);
        return queryConversationTotalUnreadMessageCount(tmp_config11).toDeferred()
    }
    
    /**
     * isAlsoDeleteServerConversation is the only config field, copied into
     * ZIMConversationDeleteConfig. conversationID and conversationType pass through untouched.
     */
    public open suspend fun deleteConversationByJs(conversationID: String, conversationType: Number, config: ZIMConversationDeleteConfigJSONObject): Deferred<ZIMConversationDeletedResult> {
        val tmp_config12 = ZIMConversationDeleteConfig(config.isAlsoDeleteServerConversation);
        return deleteConversation(conversationID, conversationType, tmp_config12).toDeferred()
    }
    
    /**
     * Builds the same ZIMConversationDeleteConfig as deleteConversationByJs but calls
     * deleteAllConversations. No conversation ID is involved, and the Deferred carries no result.
     */
    public open suspend fun deleteAllConversationsByJs(config: ZIMConversationDeleteConfigJSONObject): Deferred<Unit> {
        val tmp_config13 = ZIMConversationDeleteConfig(config.isAlsoDeleteServerConversation);
        return deleteAllConversations(tmp_config13).toDeferred()
    }
    
    /**
     * Copies isAlsoDeleteServerMessage into ZIMMessageDeleteConfig, the same config type that
     * deleteMessagesByJs and deleteAllMessageByJs build below.
     */
    public open suspend fun deleteAllConversationMessagesByJs(config: ZIMMessageDeleteConfigJSONObject): Deferred<Unit> {
        val tmp_config14 = ZIMMessageDeleteConfig(config.isAlsoDeleteServerMessage);
        return deleteAllConversationMessages(tmp_config14).toDeferred()
    }
    
    /**
     * Forwards the ID and type pair unchanged. clearConversationTotalUnreadMessageCountByJs, just
     * below, takes no arguments and yields Deferred<Unit>.
     */
    public open suspend fun clearConversationUnreadMessageCountByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationUnreadMessageCountClearedResult> {
        return clearConversationUnreadMessageCount(conversationID, conversationType).toDeferred()
    }
    
    public open suspend fun clearConversationTotalUnreadMessageCountByJs(): Deferred<Unit> {
        return clearConversationTotalUnreadMessageCount().toDeferred()
    }
    
    /**
     * Argument order is isPinned first, then conversationID and conversationType, matching the
     * inherited updateConversationPinnedState. The JS side must supply them in this order.
     */
    public open suspend fun updateConversationPinnedStateByJs(isPinned: Boolean, conversationID: String, conversationType: Number): Deferred<ZIMConversationPinnedStateUpdatedResult> {
        return updateConversationPinnedState(isPinned, conversationID, conversationType).toDeferred()
    }
    
    /**
     * The draft string sits between conversationID and conversationType, unlike most methods here,
     * and is passed on in that position.
     */
    public open suspend fun setConversationDraftByJs(conversationID: String, draft: String, conversationType: Number): Deferred<ZIMConversationDraftSetResult> {
        return setConversationDraft(conversationID, draft, conversationType).toDeferred()
    }
    
    /**
     * Each element keeps only its conversationID and conversationType. For example, a two-element
     * array yields two ZIMConversationBaseInfo objects in the same order, and an empty array maps
     * to an empty one that is still passed to setConversationMark.
     */
    public open suspend fun setConversationMarkByJs(mark: Number, isMarked: Boolean, conversationBaseInfos: UTSArray<ZIMConversationBaseInfoJSONObject>): Deferred<ZIMConversationMarkSetResult> {
        // convert each JSON base info into a ZIMConversationBaseInfo
        return setConversationMark(mark, isMarked, conversationBaseInfos.map({ baseInfo ->
            ZIMConversationBaseInfo(baseInfo.conversationID, baseInfo.conversationType)
        })).toDeferred()
    }
    
    /**
     * conversationType comes before conversationID here, the reverse of most conversation bridges.
     * notificationStatus is a Number forwarded as is.
     */
    public open suspend fun setConversationNotificationStatusByJs(conversationType: Number, conversationID: String, notificationStatus: Number): Deferred<ZIMConversationNotificationStatusSetResult> {
        return setConversationNotificationStatus(conversationType, conversationID, notificationStatus).toDeferred()
    }
    
    /**
     * Three conversions happen before sending: the message JSON into ZIMMessage, the send config
     * into ZIMMessageSendConfig, and the optional notification into a ZIMMessageSendNotification
     * built from three lambdas. conversationID and conversationType pass straight through.
     */
    public open suspend fun sendMessageByJs(message: ZIMMessageJSONObject, conversationID: String, conversationType: Number, config: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageSentResult> {
        // All 67 fields of the JSON message are passed positionally, so their order must match the
        // ZIMMessage constructor. The same call recurs in every method below that takes a message,
        // and each copy needs the same edit when a field is added or moved.
        val tmp_message15 = ZIMMessage(message.type, message.extendedData, message.localExtendedData, message.mentionedUserIDs, message.isMentionAll, message.message, message.title, message.summary, message.messageList, message.combineID, message.subType, message.searchedContent, message.messageInfoList, message.fileLocalPath, message.fileDownloadUrl, message.fileName, message.fileSize, message.fileUID, message.thumbnailDownloadUrl, message.thumbnailLocalPath, message.largeImageDownloadUrl, message.largeImageLocalPath, message.originalImageWidth, message.originalImageHeight, message.thumbnailWidth, message.thumbnailHeight, message.largeImageWidth, message.largeImageHeight, message.audioDuration, message.videoDuration, message.videoFirstFrameDownloadUrl, message.videoFirstFrameLocalPath, message.videoFirstFrameWidth, message.videoFirstFrameHeight, message.revokeType, message.revokeStatus, message.revokeTimestamp, message.operatedUserID, message.revokeExtendedData, message.originalMessageType, message.originalTextMessageContent, message.event, message.operatedUser, message.targetUserList, message.changeInfo, message.localMessageID, message.messageID, message.senderUserID, message.timestamp, message.conversationID, message.conversationType, message.direction, message.sentStatus, message.orderKey, message.messageSeq, message.receiptStatus, message.reactions, message.isUserInserted, message.isServerMessage, message.isBroadcastMessage, message.isGroupTargetedMessage, message.editorUserID, message.editedTime, message.pinnedUserID, message.pinnedTime, message.rootRepliedCount, message.repliedInfo);
        // Six send options are copied in order: priority, hasReceipt, isRetrySend,
        // isNotifyMentionedUsers, disableUnreadMessageCount and pushConfig.
        val tmp_config16 = ZIMMessageSendConfig(config.priority, config.hasReceipt, config.isRetrySend, config.isNotifyMentionedUsers, config.disableUnreadMessageCount, config.pushConfig);
        // Each lambda closes over the JSON notification object and looks up its handler only when
        // invoked. onMessageAttached is called directly, while the two progress handlers use ?.,
        // so a JS notification without them silently drops those events.
        val tmp_notification17 = if (notification != null) {
            ZIMMessageSendNotification({ attachedMessage ->
                notification.onMessageAttached.invoke(attachedMessage)
            }, { mediaMessage, currentFileSize, totalFileSize ->
                notification.onMediaUploadingProgress?.invoke(mediaMessage, currentFileSize, totalFileSize)
            }, { mediaMessage, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize ->
                notification.onMultipleMediaUploadingProgress?.invoke(mediaMessage, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize)
            })
        } else {
            // Without a notification object, null is passed on, and this bridge forwards no attach
            // or upload events to JS.
            null
        }
        // The five values go to sendMessage in the same order as this method's parameters. The
        // sent result returns through toDeferred.
        return sendMessage(tmp_message15, conversationID, conversationType, tmp_config16, tmp_notification17).toDeferred()
    }
    

// Excerpt of the ZIMByJs class. This file holds one part of the class: the bridge
// methods that build ZIM messages from JSON objects and send, edit, cancel or download them.
// Members used here, declared in other parts of the class (each returns a promise that toDeferred turns into a Deferred):
//   fun replyMessage(message: ZIMMessage, repliedMessage: ZIMMessage, config: ZIMMessageSendConfig, notification: ZIMMessageSendNotification?)
//   fun editMessage(message: ZIMMessage, config: ZIMMessageEditConfig, notification: ZIMMessageSendNotification?)
//   fun cancelSendingMessage(message: ZIMMessage, config: ZIMSendingMessageCancelConfig)
//   fun downloadMediaFile(message: ZIMMessage, index: Number, config: ZIMMediaDownloadConfig, progress: (ZIMMessage, Number, Number) -> Unit)

    open suspend fun replyMessageByJs(messageJSON: ZIMMessageJSONObject, repliedMessageJSON: ZIMMessageJSONObject, config: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageSentResult> {
        // The reply and the message it answers are both rebuilt from JSON with the same positional
        // ZIMMessage call. repliedMessage therefore carries whatever IDs and fields the JS side
        // included, and nothing is looked up here.
        val message = ZIMMessage(messageJSON.type,messageJSON.extendedData,messageJSON.localExtendedData,messageJSON.mentionedUserIDs,messageJSON.isMentionAll,messageJSON.message,messageJSON.title,messageJSON.summary,messageJSON.messageList,messageJSON.combineID,messageJSON.subType,messageJSON.searchedContent,messageJSON.messageInfoList,messageJSON.fileLocalPath,messageJSON.fileDownloadUrl,messageJSON.fileName,messageJSON.fileSize,messageJSON.fileUID,messageJSON.thumbnailDownloadUrl,messageJSON.thumbnailLocalPath,messageJSON.largeImageDownloadUrl,messageJSON.largeImageLocalPath,messageJSON.originalImageWidth,messageJSON.originalImageHeight,messageJSON.thumbnailWidth,messageJSON.thumbnailHeight,messageJSON.largeImageWidth,messageJSON.largeImageHeight,messageJSON.audioDuration,messageJSON.videoDuration,messageJSON.videoFirstFrameDownloadUrl,messageJSON.videoFirstFrameLocalPath,messageJSON.videoFirstFrameWidth,messageJSON.videoFirstFrameHeight,messageJSON.revokeType,messageJSON.revokeStatus,messageJSON.revokeTimestamp,messageJSON.operatedUserID,messageJSON.revokeExtendedData,messageJSON.originalMessageType,messageJSON.originalTextMessageContent,messageJSON.event,messageJSON.operatedUser,messageJSON.targetUserList,messageJSON.changeInfo,messageJSON.localMessageID,messageJSON.messageID,messageJSON.senderUserID,messageJSON.timestamp,messageJSON.conversationID,messageJSON.conversationType,messageJSON.direction,messageJSON.sentStatus,messageJSON.orderKey,messageJSON.messageSeq,messageJSON.receiptStatus,messageJSON.reactions,messageJSON.isUserInserted,messageJSON.isServerMessage,messageJSON.isBroadcastMessage,messageJSON.isGroupTargetedMessage,messageJSON.editorUserID,messageJSON.editedTime,messageJSON.pinnedUserID,messageJSON.pinnedTime,messageJSON.rootRepliedCount,messageJSON.repliedInfo);
        // Built exactly like message above but from repliedMessageJSON. A field added to one call
        // must be added to this one too.
        val repliedMessage = ZIMMessage(repliedMessageJSON.type,repliedMessageJSON.extendedData,repliedMessageJSON.localExtendedData,repliedMessageJSON.mentionedUserIDs,repliedMessageJSON.isMentionAll,repliedMessageJSON.message,repliedMessageJSON.title,repliedMessageJSON.summary,repliedMessageJSON.messageList,repliedMessageJSON.combineID,repliedMessageJSON.subType,repliedMessageJSON.searchedContent,repliedMessageJSON.messageInfoList,repliedMessageJSON.fileLocalPath,repliedMessageJSON.fileDownloadUrl,repliedMessageJSON.fileName,repliedMessageJSON.fileSize,repliedMessageJSON.fileUID,repliedMessageJSON.thumbnailDownloadUrl,repliedMessageJSON.thumbnailLocalPath,repliedMessageJSON.largeImageDownloadUrl,repliedMessageJSON.largeImageLocalPath,repliedMessageJSON.originalImageWidth,repliedMessageJSON.originalImageHeight,repliedMessageJSON.thumbnailWidth,repliedMessageJSON.thumbnailHeight,repliedMessageJSON.largeImageWidth,repliedMessageJSON.largeImageHeight,repliedMessageJSON.audioDuration,repliedMessageJSON.videoDuration,repliedMessageJSON.videoFirstFrameDownloadUrl,repliedMessageJSON.videoFirstFrameLocalPath,repliedMessageJSON.videoFirstFrameWidth,repliedMessageJSON.videoFirstFrameHeight,repliedMessageJSON.revokeType,repliedMessageJSON.revokeStatus,repliedMessageJSON.revokeTimestamp,repliedMessageJSON.operatedUserID,repliedMessageJSON.revokeExtendedData,repliedMessageJSON.originalMessageType,repliedMessageJSON.originalTextMessageContent,repliedMessageJSON.event,repliedMessageJSON.operatedUser,repliedMessageJSON.targetUserList,repliedMessageJSON.changeInfo,repliedMessageJSON.localMessageID,repliedMessageJSON.messageID,repliedMessageJSON.senderUserID,repliedMessageJSON.timestamp,repliedMessageJSON.conversationID,repliedMessageJSON.conversationType,repliedMessageJSON.direction,repliedMessageJSON.sentStatus,repliedMessageJSON.orderKey,repliedMessageJSON.messageSeq,repliedMessageJSON.receiptStatus,repliedMessageJSON.reactions,repliedMessageJSON.isUserInserted,repliedMessageJSON.isServerMessage,repliedMessageJSON.isBroadcastMessage,repliedMessageJSON.isGroupTargetedMessage,repliedMessageJSON.editorUserID,repliedMessageJSON.editedTime,repliedMessageJSON.pinnedUserID,repliedMessageJSON.pinnedTime,repliedMessageJSON.rootRepliedCount,repliedMessageJSON.repliedInfo);
        // Same six send options as sendMessageByJs, in the same order.
        val sendConfig = ZIMMessageSendConfig(config.priority,config.hasReceipt,config.isRetrySend,config.isNotifyMentionedUsers,config.disableUnreadMessageCount,config.pushConfig);
        // Inside each lambda, message is the lambda's own parameter and not the local ZIMMessage
        // being replied with. The callback is only built after notification has been checked
        // against null.
        val callback :  ZIMMessageSendNotification? = if(notification != null) ZIMMessageSendNotification({
            message -> notification!!.onMessageAttached.invoke(message)
        },{
            // Optional handler: when the JS notification lacks onMediaUploadingProgress, ?. skips
            // the call and that progress update is lost.
            message, currentFileSize, totalFileSize -> notification!!.onMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize)
        },{
            // Forwards six values for messages with several files: currentFileSize and
            // totalFileSize, then messageInfoIndex, then the current and total sizes for that
            // index, in the order they arrive.
            message,currentFileSize,totalFileSize,messageInfoIndex,currentIndexFileSize,totalIndexFileSize -> notification!!.onMultipleMediaUploadingProgress?.invoke(message,currentFileSize,totalFileSize,messageInfoIndex,currentIndexFileSize,totalIndexFileSize)
        }) else null;
        // replyMessage takes the new message first and the replied-to message second. Swapping the
        // two locals would make the wrong message the reply.
        return toDeferred(replyMessage(message, repliedMessage, sendConfig, callback))
    }
    /**
     * Converts the message and the optional notification. A ZIMMessageEditConfig is also created
     * locally and passed to editMessage alongside them.
     */
    open suspend fun editMessageByJs(messageJSON: ZIMMessageJSONObject, editConfig: ZIMMessageEditConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageEditedResult> {
        val message = ZIMMessage(messageJSON.type,messageJSON.extendedData,messageJSON.localExtendedData,messageJSON.mentionedUserIDs,messageJSON.isMentionAll,messageJSON.message,messageJSON.title,messageJSON.summary,messageJSON.messageList,messageJSON.combineID,messageJSON.subType,messageJSON.searchedContent,messageJSON.messageInfoList,messageJSON.fileLocalPath,messageJSON.fileDownloadUrl,messageJSON.fileName,messageJSON.fileSize,messageJSON.fileUID,messageJSON.thumbnailDownloadUrl,messageJSON.thumbnailLocalPath,messageJSON.largeImageDownloadUrl,messageJSON.largeImageLocalPath,messageJSON.originalImageWidth,messageJSON.originalImageHeight,messageJSON.thumbnailWidth,messageJSON.thumbnailHeight,messageJSON.largeImageWidth,messageJSON.largeImageHeight,messageJSON.audioDuration,messageJSON.videoDuration,messageJSON.videoFirstFrameDownloadUrl,messageJSON.videoFirstFrameLocalPath,messageJSON.videoFirstFrameWidth,messageJSON.videoFirstFrameHeight,messageJSON.revokeType,messageJSON.revokeStatus,messageJSON.revokeTimestamp,messageJSON.operatedUserID,messageJSON.revokeExtendedData,messageJSON.originalMessageType,messageJSON.originalTextMessageContent,messageJSON.event,messageJSON.operatedUser,messageJSON.targetUserList,messageJSON.changeInfo,messageJSON.localMessageID,messageJSON.messageID,messageJSON.senderUserID,messageJSON.timestamp,messageJSON.conversationID,messageJSON.conversationType,messageJSON.direction,messageJSON.sentStatus,messageJSON.orderKey,messageJSON.messageSeq,messageJSON.receiptStatus,messageJSON.reactions,messageJSON.isUserInserted,messageJSON.isServerMessage,messageJSON.isBroadcastMessage,messageJSON.isGroupTargetedMessage,messageJSON.editorUserID,messageJSON.editedTime,messageJSON.pinnedUserID,messageJSON.pinnedTime,messageJSON.rootRepliedCount,messageJSON.repliedInfo);
        val editMessageConfig = ZIMMessageEditConfig();
        // Same three-lambda notification as replyMessageByJs, passed to editMessage so that attach
        // and upload events raised during the edit can reach JS.
        val callback :  ZIMMessageSendNotification? = if(notification != null) ZIMMessageSendNotification({
            message -> notification!!.onMessageAttached.invoke(message)
        },{
            message, currentFileSize, totalFileSize -> notification!!.onMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize)
        },{
            message,currentFileSize,totalFileSize,messageInfoIndex,currentIndexFileSize,totalIndexFileSize -> notification!!.onMultipleMediaUploadingProgress?.invoke(message,currentFileSize,totalFileSize,messageInfoIndex,currentIndexFileSize,totalIndexFileSize)
        }) else null;
        // The edited result type is ZIMMessageEditedResult, not the sent result used by send and
        // reply.
        return toDeferred(editMessage(message, editMessageConfig, callback))
    }
    /**
     * Rebuilds the message from JSON and passes it, with a locally created
     * ZIMSendingMessageCancelConfig, to cancelSendingMessage. The Deferred<Unit> signals
     * completion only.
     */
    open suspend fun cancelSendingMessageByJs(messageJSON: ZIMMessageJSONObject, cancelConfig: ZIMSendingMessageCancelConfigJSONObject): Deferred<Unit> {
        val message = ZIMMessage(messageJSON.type,messageJSON.extendedData,messageJSON.localExtendedData,messageJSON.mentionedUserIDs,messageJSON.isMentionAll,messageJSON.message,messageJSON.title,messageJSON.summary,messageJSON.messageList,messageJSON.combineID,messageJSON.subType,messageJSON.searchedContent,messageJSON.messageInfoList,messageJSON.fileLocalPath,messageJSON.fileDownloadUrl,messageJSON.fileName,messageJSON.fileSize,messageJSON.fileUID,messageJSON.thumbnailDownloadUrl,messageJSON.thumbnailLocalPath,messageJSON.largeImageDownloadUrl,messageJSON.largeImageLocalPath,messageJSON.originalImageWidth,messageJSON.originalImageHeight,messageJSON.thumbnailWidth,messageJSON.thumbnailHeight,messageJSON.largeImageWidth,messageJSON.largeImageHeight,messageJSON.audioDuration,messageJSON.videoDuration,messageJSON.videoFirstFrameDownloadUrl,messageJSON.videoFirstFrameLocalPath,messageJSON.videoFirstFrameWidth,messageJSON.videoFirstFrameHeight,messageJSON.revokeType,messageJSON.revokeStatus,messageJSON.revokeTimestamp,messageJSON.operatedUserID,messageJSON.revokeExtendedData,messageJSON.originalMessageType,messageJSON.originalTextMessageContent,messageJSON.event,messageJSON.operatedUser,messageJSON.targetUserList,messageJSON.changeInfo,messageJSON.localMessageID,messageJSON.messageID,messageJSON.senderUserID,messageJSON.timestamp,messageJSON.conversationID,messageJSON.conversationType,messageJSON.direction,messageJSON.sentStatus,messageJSON.orderKey,messageJSON.messageSeq,messageJSON.receiptStatus,messageJSON.reactions,messageJSON.isUserInserted,messageJSON.isServerMessage,messageJSON.isBroadcastMessage,messageJSON.isGroupTargetedMessage,messageJSON.editorUserID,messageJSON.editedTime,messageJSON.pinnedUserID,messageJSON.pinnedTime,messageJSON.rootRepliedCount,messageJSON.repliedInfo);
        val cancelMediaMessageConfig = ZIMSendingMessageCancelConfig();
        return toDeferred(cancelSendingMessage(message, cancelMediaMessageConfig))
    }
    /**
     * Progress arrives here through a UTSCallback, not through a notification object, and is
     * turned into a (ZIMMessage, Number, Number) -> Unit function. index is a separate argument,
     * and messageInfoIndex from downloadConfig is forwarded as well.
     */
    open suspend fun downloadMediaFileByJs(messageJSON: ZIMMessageJSONObject, index: Number, downloadConfig: ZIMMediaDownloadConfigJSONObject, callback:UTSCallback): Deferred<ZIMMediaDownloadedResult> {
        val message = ZIMMessage(messageJSON.type,messageJSON.extendedData,messageJSON.localExtendedData,messageJSON.mentionedUserIDs,messageJSON.isMentionAll,messageJSON.message,messageJSON.title,messageJSON.summary,messageJSON.messageList,messageJSON.combineID,messageJSON.subType,messageJSON.searchedContent,messageJSON.messageInfoList,messageJSON.fileLocalPath,messageJSON.fileDownloadUrl,messageJSON.fileName,messageJSON.fileSize,messageJSON.fileUID,messageJSON.thumbnailDownloadUrl,messageJSON.thumbnailLocalPath,messageJSON.largeImageDownloadUrl,messageJSON.largeImageLocalPath,messageJSON.originalImageWidth,messageJSON.originalImageHeight,messageJSON.thumbnailWidth,messageJSON.thumbnailHeight,messageJSON.largeImageWidth,messageJSON.largeImageHeight,messageJSON.audioDuration,messageJSON.videoDuration,messageJSON.videoFirstFrameDownloadUrl,messageJSON.videoFirstFrameLocalPath,messageJSON.videoFirstFrameWidth,messageJSON.videoFirstFrameHeight,messageJSON.revokeType,messageJSON.revokeStatus,messageJSON.revokeTimestamp,messageJSON.operatedUserID,messageJSON.revokeExtendedData,messageJSON.originalMessageType,messageJSON.originalTextMessageContent,messageJSON.event,messageJSON.operatedUser,messageJSON.targetUserList,messageJSON.changeInfo,messageJSON.localMessageID,messageJSON.messageID,messageJSON.senderUserID,messageJSON.timestamp,messageJSON.conversationID,messageJSON.conversationType,messageJSON.direction,messageJSON.sentStatus,messageJSON.orderKey,messageJSON.messageSeq,messageJSON.receiptStatus,messageJSON.reactions,messageJSON.isUserInserted,messageJSON.isServerMessage,messageJSON.isBroadcastMessage,messageJSON.isGroupTargetedMessage,messageJSON.editorUserID,messageJSON.editedTime,messageJSON.pinnedUserID,messageJSON.pinnedTime,messageJSON.rootRepliedCount,messageJSON.repliedInfo);
        // messageInfoIndex is the only download option copied from JSON.
        val downloadMediaFileConfig = ZIMMediaDownloadConfig(downloadConfig.messageInfoIndex)
        // Wrap the JS callback as a native progress function once and keep it on the callback
        if(callback.fnJS == null) {
            // The lambda forwards message, currentFileSize and totalFileSize to JS in that order.
            // For example, a step of 512 out of 2048 reaches JS as (message, 512, 2048).
            callback.fnJS = {
                    message: ZIMMessage, currentFileSize: Number, totalFileSize: Number ->
                callback.invoke(message,currentFileSize,totalFileSize)
            }
        }
        // The value read back from fnJS is cast to the progress function type that
        // downloadMediaFile takes. A wrapper cached by an earlier call with the same UTSCallback
        // is the one used here.
        return toDeferred(downloadMediaFile(message, index, downloadMediaFileConfig, callback.fnJS as (ZIMMessage, Number, Number) -> Unit))
    }

        /**
         * Forwards s as the first argument and a locally created ZIMMessageImportConfig as the
         * second. The UTSCallback becomes an (importedMessageCount, totalMessageCount) progress
         * function cached on fnJS.
         */
        open suspend fun importLocalMessagesByJs(
        	s: String,
        	messageJSON: ZIMMessageImportConfigJSONObject,
        	callback: UTSCallback
        ): Deferred<Unit> {
            
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = ZIMMessageImportConfig()
        
			// arg2 is declared Any? and assigned on both branches. The cast at the call site gives
			// it the typed progress signature that importLocalMessages expects.
			val arg2: Any?
			if (callback.fnJS != null) {
				// A wrapper cached by an earlier call with this same UTSCallback is reused as is.
				arg2 = callback.fnJS
			} else {
				// First use of this UTSCallback: an anonymous function that forwards both counts
				// is stored on fnJS. A step reported as (50, 200) reaches JS as those two Numbers,
				// in that order.
				callback.fnJS = fun(importedMessageCount: Number, totalMessageCount: Number) {
					callback.invoke(importedMessageCount, totalMessageCount)
				}
				// Read back from fnJS so that both branches hand the cached object itself to
				// importLocalMessages.
				arg2 = callback.fnJS
				
			}

           	//Return value
        	return importLocalMessages(arg0, arg1,
        		arg2 as (importedMessageCount: Number, totalMessageCount: Number) -> Unit).toDeferred()
        }
        
        /**
         * Mirror of importLocalMessagesByJs for export: same leading string, same fnJS caching,
         * with the progress pair named exportedMessageCount and totalMessageCount.
         */
        open suspend fun exportLocalMessagesByJs(
        	s: String,
        	messageJSON: ZIMMessageExportConfigJSONObject,
        	callback: UTSCallback
        ): Deferred<Unit> {
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = ZIMMessageExportConfig()
        
			val arg2: Any?
			if (callback.fnJS != null) {
				// Because fnJS lives on the callback object, one UTSCallback used for both import
				// and export shares whichever wrapper was created first. Both wrappers forward two
				// Numbers the same way, so JS receives the same values either way.
				arg2 = callback.fnJS
			} else {
				// Forwards the two counts unchanged and computes no percentage, so JS gets raw
				// counts such as 30 of 120.
				callback.fnJS = fun(exportedMessageCount: Number, totalMessageCount: Number) {
					callback.invoke(exportedMessageCount, totalMessageCount)
				}
				arg2 = callback.fnJS
				
			}

           	//Return value
        	return exportLocalMessages(arg0, arg1,
        		arg2 as (exportedMessageCount: Number, totalMessageCount: Number) -> Unit).toDeferred()
        }
        
        /**
         * Converts every element of the JSON array with the full ZIMMessage constructor before
         * deletion. An empty array gives an empty list that is still passed on. s and
         * conversationType are forwarded unchanged as the second and third arguments.
         */
        open suspend fun deleteMessagesByJs(
        	array: UTSArray<ZIMMessageJSONObject>,
        	s: String,
        	conversationType: Number,
        	messageJSON: ZIMMessageDeleteConfigJSONObject
        ): Deferred<ZIMMessageDeletedResult> {
        	//Make parameters
        
			val arg0 = array.map { item: ZIMMessageJSONObject ->
				ZIMMessage(
 item.type,
 item.extendedData,
 item.localExtendedData,
 item.mentionedUserIDs,
 item.isMentionAll,
 item.message,
 item.title,
 item.summary,
 item.messageList,
 item.combineID,
 item.subType,
 item.searchedContent,
 item.messageInfoList,
 item.fileLocalPath,
 item.fileDownloadUrl,
 item.fileName,
 item.fileSize,
 item.fileUID,
 item.thumbnailDownloadUrl,
 item.thumbnailLocalPath,
 item.largeImageDownloadUrl,
 item.largeImageLocalPath,
 item.originalImageWidth,
 item.originalImageHeight,
 item.thumbnailWidth,
 item.thumbnailHeight,
 item.largeImageWidth,
 item.largeImageHeight,
 item.audioDuration,
 item.videoDuration,
 item.videoFirstFrameDownloadUrl,
 item.videoFirstFrameLocalPath,
 item.videoFirstFrameWidth,
 item.videoFirstFrameHeight,
 item.revokeType,
 item.revokeStatus,
 item.revokeTimestamp,
 item.operatedUserID,
 item.revokeExtendedData,
 item.originalMessageType,
 item.originalTextMessageContent,
 item.event,
 item.operatedUser,
 item.targetUserList,
 item.changeInfo,
 item.localMessageID,
 item.messageID,
 item.senderUserID,
 item.timestamp,
 item.conversationID,
 item.conversationType,
 item.direction,
 item.sentStatus,
 item.orderKey,
 item.messageSeq,
 item.receiptStatus,
 item.reactions,
 item.isUserInserted,
 item.isServerMessage,
 item.isBroadcastMessage,
 item.isGroupTargetedMessage,
 item.editorUserID,
 item.editedTime,
 item.pinnedUserID,
 item.pinnedTime,
 item.rootRepliedCount,
 item.repliedInfo)
			}
		
			// arg1 to arg3 only rename the parameters, so that the call below lists its arguments
			// in order.
			val arg1 = s
        
			val arg2 = conversationType
        
			// Only isAlsoDeleteServerMessage is read from the delete config JSON.
			val arg3 = ZIMMessageDeleteConfig(messageJSON.isAlsoDeleteServerMessage)
        
           	//Return value
        	return deleteMessages(arg0, arg1, arg2, arg3).toDeferred()
        }
        
        /**
         * Like deleteMessagesByJs without a message list: the string and conversationType pass
         * through, and the same ZIMMessageDeleteConfig is built, but deleteAllMessage is called
         * instead.
         */
        open suspend fun deleteAllMessageByJs(
        	s: String,
        	conversationType: Number,
        	messageJSON: ZIMMessageDeleteConfigJSONObject
        ): Deferred<ZIMMessageDeletedResult> {
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = conversationType
        
			// Same single-field conversion as in deleteMessagesByJs.
			val arg2 = ZIMMessageDeleteConfig(messageJSON.isAlsoDeleteServerMessage)
        
           	//Return value
        	return deleteAllMessage(arg0, arg1, arg2).toDeferred()
        }
        
        /**
         * count, reverse and nextMessage are copied in that order into ZIMMessageQueryConfig.
         * nextMessage is passed as received from the JSON object, with no ZIMMessage rebuilding
         * here.
         */
        open suspend fun queryHistoryMessageByJs(
        	s: String,
        	conversationType: Number,
        	messageJSON: ZIMMessageQueryConfigJSONObject
        ): Deferred<ZIMMessageQueriedResult> {
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = conversationType
        
			// Positional copy, so the three fields must stay in the constructor's order.
			val arg2 = ZIMMessageQueryConfig(messageJSON.count, messageJSON.reverse, messageJSON.nextMessage)
        
           	//Return value
        	return queryHistoryMessage(arg0, arg1, arg2).toDeferred()
        }
        
    	/**
    	 * No conversion at all. The same UTSArray of Numbers and the two identifiers go to
    	 * queryMessages unchanged.
    	 */
    	open suspend fun queryMessagesByJs(
            array: UTSArray<Number>,
            s: String,
            conversationType: Number
        ): Deferred<ZIMMessageQueriedResult> {
            
        	//Make parameters

			val arg0 = array
        
			val arg1 = s
        
			val arg2 = conversationType
        
           	//Return value
        	return queryMessages(arg0, arg1, arg2).toDeferred()
            
        }
        
        /**
         * Rebuilds one message from JSON and forwards the string, conversationType and
         * senderUserID beside it. The JSON message also has its own senderUserID field, and the
         * two values are passed independently, one inside the ZIMMessage and one as the fourth
         * argument.
         */
        open suspend fun insertMessageToLocalDBByJs(
        	messageJSON: ZIMMessageJSONObject,
        	s: String,
        	conversationType: Number,
        	senderUserID: String
        ): Deferred<ZIMMessageInsertedResult> {
        	//Make parameters
        
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)

			val arg1 = s
        
			val arg2 = conversationType
        
			// The standalone senderUserID argument, kept separate from the one copied into arg0.
			val arg3 = senderUserID
        
           	//Return value
        	return insertMessageToLocalDB(arg0, arg1, arg2, arg3).toDeferred()
        }
        
        /**
         * The string comes first and the message second here, the reverse of most message bridges.
         * The ZIMMessage passed on carries the localExtendedData copied from JSON along with every
         * other field.
         */
        open suspend fun updateMessageLocalExtendedDataByJs(
        	s: String,
        	messageJSON: ZIMMessageJSONObject
        ): Deferred<ZIMMessageLocalExtendedDataUpdatedResult> {
        
        	//Make parameters
        
			val arg0 = s
        
			// Same positional conversion as elsewhere. A JS object missing localExtendedData still
			// goes through with whatever value its JSON type yields for that field.
			val arg1 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)

           	//Return value
        	return updateMessageLocalExtendedData(arg0, arg1).toDeferred()
        }
        
        /**
         * The revoke config contributes revokeExtendedData and pushConfig. The message JSON also
         * has a revokeExtendedData field, and both values are passed on, each inside its own
         * object.
         */
        open suspend fun revokeMessageByJs(
        	messageJSON: ZIMMessageJSONObject,
        	revokeConfigJSON: ZIMMessageRevokeConfigJSONObject
        ): Deferred<ZIMMessageRevokedResult> {
             //Make parameters
        
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)
 
			// Positional: revokeExtendedData first, then pushConfig.
			val arg1 = ZIMMessageRevokeConfig(revokeConfigJSON.revokeExtendedData, revokeConfigJSON.pushConfig)
        	
           	//Return value
        	return revokeMessage(arg0, arg1).toDeferred()
        }
        
        /**
         * Single-argument bridge: the combined message is rebuilt from JSON, including its
         * combineID and messageList fields, and handed to queryCombineMessageDetail.
         */
        open suspend fun queryCombineMessageDetailByJs(
        	messageJSON: ZIMMessageJSONObject
        ): Deferred<ZIMCombineMessageDetailQueriedResult> {
         
        	
        	//Make parameters
        
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)
 
           	//Return value
        	return queryCombineMessageDetail(arg0).toDeferred()
        }
        
        /**
         * The Boolean pinned becomes the second argument of pinMessage, next to the message
         * rebuilt from JSON. The Deferred<Unit> reports completion only.
         */
        open suspend fun pinMessageByJs(
        	messageJSON: ZIMMessageJSONObject,
        	pinned: Boolean
        ): Deferred<Unit> {
         
        	
        	//Make parameters
        
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)
 
			val arg1 = pinned
        
           	//Return value
        	return pinMessage(arg0, arg1).toDeferred()
        }
        
        /**
         * Pure pass-through of the string and conversationType; no JSON conversion is needed.
         */
        open suspend fun queryPinnedMessageListByJs(
        	s: String,
        	conversationType: Number
        ): Deferred<ZIMPinnedMessageListQueriedResult> {
        	
           	//Make parameters
        
			val arg0 = s
        
			val arg1 = conversationType
        
           	//Return value
        	return queryPinnedMessageList(arg0, arg1).toDeferred()
        }
        
        /**
         * Same two-value pass-through as queryPinnedMessageListByJs, this time to
         * sendConversationMessageReceiptRead.
         */
        open suspend fun sendConversationMessageReceiptReadByJs(
        	s: String,
        	conversationType: Number
        ): Deferred<ZIMConversationMessageReceiptReadSentResult> {
        
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = conversationType
        
           	//Return value
        	return sendConversationMessageReceiptRead(arg0, arg1).toDeferred()
        }
        
        /**
         * Each JSON message in the array is rebuilt before sendMessageReceiptsRead. arg0 is typed
         * UTSArray<ZIMMessage> explicitly, which fixes the type the map call must produce.
         */
        open suspend fun sendMessageReceiptsReadByJs(
        	array: UTSArray<ZIMMessageJSONObject>,
        	s: String,
        	conversationType: Number
        ): Deferred<ZIMMessageReceiptsReadSentResult> {
        
        	//Make parameters
        
        	 val arg0: UTSArray<ZIMMessage> = array.map { item: ZIMMessageJSONObject ->
				ZIMMessage(
 item.type,
 item.extendedData,
 item.localExtendedData,
 item.mentionedUserIDs,
 item.isMentionAll,
 item.message,
 item.title,
 item.summary,
 item.messageList,
 item.combineID,
 item.subType,
 item.searchedContent,
 item.messageInfoList,
 item.fileLocalPath,
 item.fileDownloadUrl,
 item.fileName,
 item.fileSize,
 item.fileUID,
 item.thumbnailDownloadUrl,
 item.thumbnailLocalPath,
 item.largeImageDownloadUrl,
 item.largeImageLocalPath,
 item.originalImageWidth,
 item.originalImageHeight,
 item.thumbnailWidth,
 item.thumbnailHeight,
 item.largeImageWidth,
 item.largeImageHeight,
 item.audioDuration,
 item.videoDuration,
 item.videoFirstFrameDownloadUrl,
 item.videoFirstFrameLocalPath,
 item.videoFirstFrameWidth,
 item.videoFirstFrameHeight,
 item.revokeType,
 item.revokeStatus,
 item.revokeTimestamp,
 item.operatedUserID,
 item.revokeExtendedData,
 item.originalMessageType,
 item.originalTextMessageContent,
 item.event,
 item.operatedUser,
 item.targetUserList,
 item.changeInfo,
 item.localMessageID,
 item.messageID,
 item.senderUserID,
 item.timestamp,
 item.conversationID,
 item.conversationType,
 item.direction,
 item.sentStatus,
 item.orderKey,
 item.messageSeq,
 item.receiptStatus,
 item.reactions,
 item.isUserInserted,
 item.isServerMessage,
 item.isBroadcastMessage,
 item.isGroupTargetedMessage,
 item.editorUserID,
 item.editedTime,
 item.pinnedUserID,
 item.pinnedTime,
 item.rootRepliedCount,
 item.repliedInfo)
			}
        
			val arg1 = s
        
			val arg2 = conversationType
        
           	//Return value
        	return sendMessageReceiptsRead(arg0, arg1, arg2).toDeferred()
        }
        
        /**
         * Same array conversion as sendMessageReceiptsReadByJs, here feeding
         * queryMessageReceiptsInfo. The type of arg0 is left to inference.
         */
        open suspend fun queryMessageReceiptsInfoByJs(
        	array: UTSArray<ZIMMessageJSONObject>,
        	s: String,
        	conversationType: Number
        ): Deferred<ZIMMessageReceiptsInfoQueriedResult> {
        
        	//Make parameters

        	 val arg0 = array.map { item: ZIMMessageJSONObject ->
				ZIMMessage(
 item.type,
 item.extendedData,
 item.localExtendedData,
 item.mentionedUserIDs,
 item.isMentionAll,
 item.message,
 item.title,
 item.summary,
 item.messageList,
 item.combineID,
 item.subType,
 item.searchedContent,
 item.messageInfoList,
 item.fileLocalPath,
 item.fileDownloadUrl,
 item.fileName,
 item.fileSize,
 item.fileUID,
 item.thumbnailDownloadUrl,
 item.thumbnailLocalPath,
 item.largeImageDownloadUrl,
 item.largeImageLocalPath,
 item.originalImageWidth,
 item.originalImageHeight,
 item.thumbnailWidth,
 item.thumbnailHeight,
 item.largeImageWidth,
 item.largeImageHeight,
 item.audioDuration,
 item.videoDuration,
 item.videoFirstFrameDownloadUrl,
 item.videoFirstFrameLocalPath,
 item.videoFirstFrameWidth,
 item.videoFirstFrameHeight,
 item.revokeType,
 item.revokeStatus,
 item.revokeTimestamp,
 item.operatedUserID,
 item.revokeExtendedData,
 item.originalMessageType,
 item.originalTextMessageContent,
 item.event,
 item.operatedUser,
 item.targetUserList,
 item.changeInfo,
 item.localMessageID,
 item.messageID,
 item.senderUserID,
 item.timestamp,
 item.conversationID,
 item.conversationType,
 item.direction,
 item.sentStatus,
 item.orderKey,
 item.messageSeq,
 item.receiptStatus,
 item.reactions,
 item.isUserInserted,
 item.isServerMessage,
 item.isBroadcastMessage,
 item.isGroupTargetedMessage,
 item.editorUserID,
 item.editedTime,
 item.pinnedUserID,
 item.pinnedTime,
 item.rootRepliedCount,
 item.repliedInfo)
			}
        
			val arg1 = s
        
			val arg2 = conversationType
        
           	//Return value
        	return queryMessageReceiptsInfo(arg0, arg1, arg2).toDeferred()
        }
        
        /**
         * queryConfigJSON supplies count and nextFlag for paging. The string is forwarded between
         * the rebuilt message and the config, matching queryGroupMessageReceiptReadMemberList's
         * order.
         */
        open suspend fun queryGroupMessageReceiptReadMemberListByJs(
        	messageJSON: ZIMMessageJSONObject,
        	s: String,
        	queryConfigJSON: ZIMGroupMessageReceiptMemberQueryConfigJSONObject
        ): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult> {
         //Make parameters
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)
        
			val arg1 =   s
        
			// count first, then nextFlag, positionally.
			val arg2 = ZIMGroupMessageReceiptMemberQueryConfig(queryConfigJSON.count, queryConfigJSON.nextFlag)
        
           	//Return value
        	return queryGroupMessageReceiptReadMemberList(arg0, arg1, arg2).toDeferred()
        }
    
    

// JS-facing suspend wrappers for message reactions, message replies, room management,
// room attributes and group management. Each wrapper converts its JSON arguments into
// the native config or info objects and returns the result as a Deferred.

    open suspend fun queryGroupMessageReceiptUnreadMemberListByJs(messageJSON: ZIMMessageJSONObject, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfigJSONObject): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult> {
        // Same conversion as the read-member query above. The paging config is built inline from
        // count and nextFlag.
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        return queryGroupMessageReceiptUnreadMemberList(message, groupID, ZIMGroupMessageReceiptMemberQueryConfig(config.count, config.nextFlag)).toDeferred()
    }

    /**
     * reaction comes first and the rebuilt message second, the order addMessageReaction takes.
     */
    open suspend fun addMessageReactionByJs(reaction: String, messageJSON: ZIMMessageJSONObject): Deferred<ZIMMessageReactionAddedResult> {
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        return addMessageReaction(reaction, message).toDeferred()
    }

    /**
     * Counterpart of addMessageReactionByJs, with the same argument shape and order.
     */
    open suspend fun deleteMessageReactionByJs(reaction: String, messageJSON: ZIMMessageJSONObject): Deferred<ZIMMessageReactionDeletedResult> {
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        return deleteMessageReaction(reaction, message).toDeferred()
    }

    /**
     * reactionType, count and nextFlag, in that order, form ZIMMessageReactionUserQueryConfig.
     */
    open suspend fun queryMessageReactionUserListByJs(messageJSON: ZIMMessageJSONObject, config: ZIMMessageReactionUserQueryConfigJSONObject): Deferred<ZIMMessageReactionUserListQueriedResult> {
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        return queryMessageReactionUserList(message, ZIMMessageReactionUserQueryConfig(config.reactionType, config.count, config.nextFlag)).toDeferred()
    }

    /**
     * Builds ZIMMessageRepliedListQueryConfig from count and nextFlag and passes it with the
     * rebuilt message.
     */
    open suspend fun queryMessageRepliedListByJs(messageJSON: ZIMMessageJSONObject, config: ZIMMessageRepliedListQueryConfigJSONObject): Deferred<ZIMMessageRepliedListQueriedResult> {
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        return queryMessageRepliedList(message, ZIMMessageRepliedListQueryConfig(config.count, config.nextFlag)).toDeferred()
    }

    /**
     * roomInfo becomes a ZIMRoomInfo from roomID and roomName. A null advancedConfig stays null;
     * otherwise roomAttributes and roomDestroyDelayTime are copied.
     */
    open suspend fun createRoomByJs(roomInfo: ZIMRoomInfoJSONObject, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomCreatedResult> {
        return createRoom(ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), if (advancedConfig != null) ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime) else null).toDeferred()
    }

    /**
     * Same conversions as createRoomByJs, forwarded to enterRoom.
     */
    open suspend fun enterRoomByJs(roomInfo: ZIMRoomInfoJSONObject, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomEnteredResult> {
        return enterRoom(ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), if (advancedConfig != null) ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime) else null).toDeferred()
    }

    /**
     * fromRoomID and isForce pass through around the converted room info, and the optional
     * advanced config follows the same null rule as createRoomByJs.
     */
    open suspend fun switchRoomByJs(fromRoomID: String, roomInfo: ZIMRoomInfoJSONObject, isForce: Boolean, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomSwitchedResult> {
        return switchRoom(fromRoomID, ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), isForce, if (advancedConfig != null) ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime) else null).toDeferred()
    }

    /**
     * Single roomID forwarded with no config object.
     */
    open suspend fun joinRoomByJs(roomID: String): Deferred<ZIMRoomJoinedResult> {
        return joinRoom(roomID).toDeferred()
    }

    open suspend fun leaveRoomByJs(roomID: String): Deferred<ZIMRoomLeftResult> {
        return leaveRoom(roomID).toDeferred()
    }

    /**
     * No arguments; the ZIMRoomAllLeftResult is returned unchanged inside the Deferred.
     */
    open suspend fun leaveAllRoomByJs(): Deferred<ZIMRoomAllLeftResult> {
        return leaveAllRoom().toDeferred()
    }

    /**
     * The ID array comes before roomID, in the order queryRoomMembers takes.
     */
    open suspend fun queryRoomMembersByJs(memberIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersQueriedResult> {
        return queryRoomMembers(memberIDs, roomID).toDeferred()
    }

    /**
     * Paging uses count and nextFlag from ZIMRoomMemberQueryConfigJSONObject.
     */
    open suspend fun queryRoomMemberListByJs(roomID: String, config: ZIMRoomMemberQueryConfigJSONObject): Deferred<ZIMRoomMemberQueriedResult> {
        return queryRoomMemberList(roomID, ZIMRoomMemberQueryConfig(config.count, config.nextFlag)).toDeferred()
    }

    open suspend fun queryRoomOnlineMemberCountByJs(roomID: String): Deferred<ZIMRoomOnlineMemberCountQueriedResult> {
        return queryRoomOnlineMemberCount(roomID).toDeferred()
    }

    /**
     * roomAttribute is a raw UTSJSONObject passed without conversion. Only the config is rebuilt,
     * with isForce, isUpdateOwner and isDeleteAfterOwnerLeft in that order.
     */
    open suspend fun setRoomAttributesByJs(roomAttribute: UTSJSONObject, roomID: String, config: ZIMRoomAttributesSetConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
        return setRoomAttributes(roomAttribute, roomID, ZIMRoomAttributesSetConfig(config.isForce, config.isUpdateOwner, config.isDeleteAfterOwnerLeft)).toDeferred()
    }

    /**
     * keys go through as is; isForce is the only delete option.
     */
    open suspend fun deleteRoomAttributesByJs(keys: UTSArray<String>, roomID: String, config: ZIMRoomAttributesDeleteConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
        return deleteRoomAttributes(keys, roomID, ZIMRoomAttributesDeleteConfig(config.isForce)).toDeferred()
    }

    /**
     * Returns nothing. The batch result type, ZIMRoomAttributesBatchOperatedResult, comes back
     * only from endRoomAttributesBatchOperationByJs, so begin and end are used as a pair for the
     * same roomID.
     */
    open fun beginRoomAttributesBatchOperationByJs(roomID: String, config: ZIMRoomAttributesBatchOperationConfigJSONObject) {
        beginRoomAttributesBatchOperation(roomID, ZIMRoomAttributesBatchOperationConfig(config.isForce, config.isUpdateOwner, config.isDeleteAfterOwnerLeft))
    }

    /**
     * Completes the pair started by beginRoomAttributesBatchOperationByJs and delivers its result
     * as a Deferred.
     */
    open suspend fun endRoomAttributesBatchOperationByJs(roomID: String): Deferred<ZIMRoomAttributesBatchOperatedResult> {
        return endRoomAttributesBatchOperation(roomID).toDeferred()
    }

    open suspend fun queryRoomAllAttributesByJs(roomID: String): Deferred<ZIMRoomAttributesQueriedResult> {
        return queryRoomAllAttributes(roomID).toDeferred()
    }

    /**
     * The member attributes object is passed raw; isDeleteAfterOwnerLeft is the single config
     * field.
     */
    open suspend fun setRoomMembersAttributesByJs(roomMemberAttribute: UTSJSONObject, memberIDs: UTSArray<String>, roomID: String, config: ZIMRoomMemberAttributesSetConfigJSONObject): Deferred<ZIMRoomMembersAttributesOperatedResult> {
        return setRoomMembersAttributes(roomMemberAttribute, memberIDs, roomID, ZIMRoomMemberAttributesSetConfig(config.isDeleteAfterOwnerLeft)).toDeferred()
    }

    open suspend fun queryRoomMembersAttributesByJs(memberIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersAttributesQueriedResult> {
        return queryRoomMembersAttributes(memberIDs, roomID).toDeferred()
    }

    /**
     * Paging over member attributes with count and nextFlag.
     */
    open suspend fun queryRoomMemberAttributesListByJs(roomID: String, config: ZIMRoomMemberAttributesQueryConfigJSONObject): Deferred<ZIMRoomMemberAttributesListQueriedResult> {
        return queryRoomMemberAttributesList(roomID, ZIMRoomMemberAttributesQueryConfig(config.count, config.nextFlag)).toDeferred()
    }

    /**
     * ZIMGroupInfo takes groupID, groupName and groupAvatarUrl. With an advanced config, six
     * fields (groupNotice, groupAttributes, maxMemberCount, joinMode, inviteMode, beInviteMode)
     * are copied in order; otherwise null is passed.
     */
    open suspend fun createGroupByJs(groupInfo: ZIMGroupInfoJSONObject, memberIDs: UTSArray<String>, advancedConfig: ZIMGroupAdvancedConfigJSONObject?): Deferred<ZIMGroupCreatedResult> {
        return createGroup(ZIMGroupInfo(groupInfo.groupID, groupInfo.groupName, groupInfo.groupAvatarUrl), memberIDs, if (advancedConfig != null) ZIMGroupAdvancedConfig(advancedConfig.groupNotice, advancedConfig.groupAttributes, advancedConfig.maxMemberCount, advancedConfig.joinMode, advancedConfig.inviteMode, advancedConfig.beInviteMode) else null).toDeferred()
    }

    /**
     * The join, leave, dismiss and info bridges each take only a groupID.
     */
    open suspend fun joinGroupByJs(groupID: String): Deferred<ZIMGroupJoinedResult> {
        return joinGroup(groupID).toDeferred()
    }

    open suspend fun leaveGroupByJs(groupID: String): Deferred<ZIMGroupLeftResult> {
        return leaveGroup(groupID).toDeferred()
    }

    open suspend fun dismissGroupByJs(groupID: String): Deferred<ZIMGroupDismissedResult> {
        return dismissGroup(groupID).toDeferred()
    }

    open suspend fun queryGroupInfoByJs(groupID: String): Deferred<ZIMGroupInfoQueriedResult> {
        return queryGroupInfo(groupID).toDeferred()
    }

    /**
     * No arguments; returns the ZIMGroupListQueriedResult from queryGroupList.
     */
    open suspend fun queryGroupListByJs(): Deferred<ZIMGroupListQueriedResult> {
        return queryGroupList().toDeferred()
    }

    /**
     * groupName comes before groupID here, while the avatar, notice and alias updates below take
     * groupID first.
     */
    open suspend fun updateGroupNameByJs(groupName: String, groupID: String): Deferred<ZIMGroupNameUpdatedResult> {
        return updateGroupName(groupName, groupID).toDeferred()
    }


    /**
     * From here on, calls are written with this., which resolves to the same inherited methods as
     * the unqualified calls above.
     */
    open suspend fun updateGroupAvatarUrlByJs(groupID: String, avatarUrl: String): Deferred<ZIMGroupAvatarUrlUpdatedResult> {
        return this.updateGroupAvatarUrl(groupID, avatarUrl).toDeferred()
    }
    open suspend fun updateGroupNoticeByJs(groupID: String, notice: String): Deferred<ZIMGroupNoticeUpdatedResult> {
        return this.updateGroupNotice(groupID, notice).toDeferred()
    }
    open suspend fun updateGroupAliasByJs(groupID: String, alias: String): Deferred<ZIMGroupAliasUpdatedResult> {
        return this.updateGroupAlias(groupID, alias).toDeferred()
    }
    /**
     * Named arguments mode, duration and roles fix the mapping even if the constructor's parameter
     * order changes.
     */
    open suspend fun muteGroupByJs(mute: Boolean, groupID: String, config: ZIMGroupMuteConfigJSONObject): Deferred<ZIMGroupMutedResult> {
        return this.muteGroup(mute, groupID, ZIMGroupMuteConfig(mode=config.mode, duration=config.duration, roles=config.roles)).toDeferred()
    }
    /**
     * attributes is a raw UTSJSONObject passed unchanged before groupID.
     */
    open suspend fun setGroupAttributesByJs(attributes: UTSJSONObject, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
        return this.setGroupAttributes(attributes, groupID).toDeferred()
    }
    open suspend fun deleteGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
        return this.deleteGroupAttributes(keys, groupID).toDeferred()
    }
    /**
     * Queries the named keys only; queryGroupAllAttributesByJs below takes no key list.
     */
    open suspend fun queryGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
        return this.queryGroupAttributes(keys, groupID).toDeferred()
    }
    open suspend fun queryGroupAllAttributesByJs(groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
        return this.queryGroupAllAttributes(groupID).toDeferred()
    }
    /**
     * role is a Number passed unchanged, followed by groupID and userID, as setGroupMemberRole
     * expects.
     */
    open suspend fun setGroupMemberRoleByJs(role: Number, groupID: String, userID: String): Deferred<ZIMGroupMemberRoleUpdatedResult> {
        return this.setGroupMemberRole(role, groupID, userID).toDeferred()
    }
    /**
     * Three plain strings in groupID, userID, nickname order.
     */
    open suspend fun setGroupMemberNicknameByJs(groupID: String, userID: String, nickname: String): Deferred<ZIMGroupMemberNicknameUpdatedResult> {
        return this.setGroupMemberNickname(groupID, userID, nickname).toDeferred()
    }
    /**
     * toUserID is forwarded as the second argument after groupID.
     */
    open suspend fun transferGroupOwnerByJs(groupID: String, toUserID: String): Deferred<ZIMGroupOwnerTransferredResult> {
        return this.transferGroupOwner(groupID, toUserID).toDeferred()
    }
    /**
     * The user list comes before groupID, as in the kick bridge below.
     */
    open suspend fun inviteUsersIntoGroupByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupUsersInvitedResult> {
        return this.inviteUsersIntoGroup(userIDs, groupID).toDeferred()
    }
    open suspend fun kickGroupMembersByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupMemberKickedResult> {
        return this.kickGroupMembers(userIDs, groupID).toDeferred()
    }
    open suspend fun queryGroupMemberCountByJs(groupID: String): Deferred<ZIMGroupMemberCountQueriedResult> {
        return this.queryGroupMemberCount(groupID).toDeferred()
    }
    open suspend fun queryGroupMemberInfoByJs(groupID: String, userID: String): Deferred<ZIMGroupMemberInfoQueriedResult> {
        return this.queryGroupMemberInfo(groupID, userID).toDeferred()
    }
    /**
     * The same ZIMGroupMemberQueryConfig shape is built here and in queryGroupMemberMutedListByJs.
     */
    open suspend fun queryGroupMemberListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberListQueriedResult> {
        return this.queryGroupMemberList(groupID, ZIMGroupMemberQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * mute and the user list pass through; duration is the only mute option copied.
     */
    open suspend fun muteGroupMembersByJs(mute: Boolean, userIDs: UTSArray<String>, groupID: String, config: ZIMGroupMemberMuteConfigJSONObject): Deferred<ZIMGroupMembersMutedResult> {
        return this.muteGroupMembers(mute, userIDs, groupID, ZIMGroupMemberMuteConfig(duration=config.duration)).toDeferred()
    }
    open suspend fun queryGroupMemberMutedListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberMutedListQueriedResult> {
        return this.queryGroupMemberMutedList(groupID, ZIMGroupMemberQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * The three mode updates take the Number mode first and groupID second.
     */
    open suspend fun updateGroupJoinModeByJs(joinMode: Number, groupID: String): Deferred<ZIMGroupJoinModeUpdatedResult> {
        return this.updateGroupJoinMode(joinMode, groupID).toDeferred()
    }
    open suspend fun updateGroupInviteModeByJs(inviteMode: Number, groupID: String): Deferred<ZIMGroupInviteModeUpdatedResult> {
        return this.updateGroupInviteMode(inviteMode, groupID).toDeferred()
    }
    open suspend fun updateGroupBeInviteModeByJs(beInviteMode: Number, groupID: String): Deferred<ZIMGroupBeInviteModeUpdatedResult> {
        return this.updateGroupBeInviteMode(beInviteMode, groupID).toDeferred()
    }
    /**
     * wording and pushConfig go into ZIMGroupJoinApplicationSendConfig; the accept and reject
     * bridges below copy only pushConfig.
     */
    open suspend fun sendGroupJoinApplicationByJs(groupID: String, config: ZIMGroupJoinApplicationSendConfigJSONObject): Deferred<ZIMGroupJoinApplicationSentResult> {
        return this.sendGroupJoinApplication(groupID, ZIMGroupJoinApplicationSendConfig(wording=config.wording, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun acceptGroupJoinApplicationByJs(groupID: String, userID: String, config: ZIMGroupJoinApplicationAcceptConfigJSONObject): Deferred<ZIMGroupJoinApplicationAcceptedResult> {
        return this.acceptGroupJoinApplication(groupID, userID, ZIMGroupJoinApplicationAcceptConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun rejectGroupJoinApplicationByJs(groupID: String, userID: String, config: ZIMGroupJoinApplicationRejectConfigJSONObject): Deferred<ZIMGroupJoinApplicationRejectedResult> {
        return this.rejectGroupJoinApplication(groupID, userID, ZIMGroupJoinApplicationRejectConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    /**
     * Invite applications take the user list before groupID, plus wording and pushConfig.
     */
    open suspend fun sendGroupInviteApplicationsByJs(userIDs: UTSArray<String>, groupID: String, config: ZIMGroupInviteApplicationSendConfigJSONObject): Deferred<ZIMGroupInviteApplicationsSentResult> {
        return this.sendGroupInviteApplications(userIDs, groupID, ZIMGroupInviteApplicationSendConfig(wording=config.wording, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun acceptGroupInviteApplicationByJs(groupID: String, userID: String, config: ZIMGroupInviteApplicationAcceptConfigJSONObject): Deferred<ZIMGroupInviteApplicationAcceptedResult> {
        return this.acceptGroupInviteApplication(groupID, userID, ZIMGroupInviteApplicationAcceptConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun rejectGroupInviteApplicationByJs(groupID: String, userID: String, config: ZIMGroupInviteApplicationRejectConfigJSONObject): Deferred<ZIMGroupInviteApplicationRejectedResult> {
        return this.rejectGroupInviteApplication(groupID, userID, ZIMGroupInviteApplicationRejectConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    /**
     * Paging over group applications with count and nextFlag.
     */
    open suspend fun queryGroupApplicationListByJs(config: ZIMGroupApplicationListQueryConfigJSONObject): Deferred<ZIMGroupApplicationListQueriedResult> {
        return this.queryGroupApplicationList(ZIMGroupApplicationListQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * Five call options are copied by name: mode, timeout, extendedData, enableNotReceivedCheck
     * and pushConfig.
     */
    open suspend fun callInviteByJs(invitees: UTSArray<String>, config: ZIMCallInviteConfigJSONObject): Deferred<ZIMCallInvitationSentResult> {
        return this.callInvite(invitees, ZIMCallInviteConfig(mode=config.mode, timeout=config.timeout, extendedData=config.extendedData, enableNotReceivedCheck=config.enableNotReceivedCheck, pushConfig=config.pushConfig)).toDeferred()
    }
    /**
     * callCancel takes both the invitees and the callID; its config carries extendedData and
     * pushConfig.
     */
    open suspend fun callCancelByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallCancelConfigJSONObject): Deferred<ZIMCallCancelSentResult> {
        return this.callCancel(invitees, callID, ZIMCallCancelConfig(extendedData=config.extendedData, pushConfig=config.pushConfig)).toDeferred()
    }
    /**
     * Accept and reject copy only extendedData into their configs.
     */
    open suspend fun callAcceptByJs(callID: String, config: ZIMCallAcceptConfigJSONObject): Deferred<ZIMCallAcceptanceSentResult> {
        return this.callAccept(callID, ZIMCallAcceptConfig(extendedData=config.extendedData)).toDeferred()
    }
    open suspend fun callRejectByJs(callID: String, config: ZIMCallRejectConfigJSONObject): Deferred<ZIMCallRejectionSentResult> {
        return this.callReject(callID, ZIMCallRejectConfig(extendedData=config.extendedData)).toDeferred()
    }
    /**
     * Inviting into an existing call copies only pushConfig.
     */
    open suspend fun callingInviteByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallingInviteConfigJSONObject): Deferred<ZIMCallingInvitationSentResult> {
        return this.callingInvite(invitees, callID, ZIMCallingInviteConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    /**
     * Join copies extendedData; quit and end below also copy pushConfig.
     */
    open suspend fun callJoinByJs(callID: String, config: ZIMCallJoinConfigJSONObject): Deferred<ZIMCallJoinSentResult> {
        return this.callJoin(callID, ZIMCallJoinConfig(extendedData=config.extendedData)).toDeferred()
    }
    open suspend fun callQuitByJs(callID: String, config: ZIMCallQuitConfigJSONObject): Deferred<ZIMCallQuitSentResult> {
        return this.callQuit(callID, ZIMCallQuitConfig(extendedData=config.extendedData, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun callEndByJs(callID: String, config: ZIMCallEndConfigJSONObject): Deferred<ZIMCallEndSentResult> {
        return this.callEnd(callID, ZIMCallEndConfig(extendedData=config.extendedData, pushConfig=config.pushConfig)).toDeferred()
    }
    /**
     * Paging over call invitations with count and nextFlag.
     */
    open suspend fun queryCallInvitationListByJs(config: ZIMCallInvitationQueryConfigJSONObject): Deferred<ZIMCallInvitationListQueriedResult> {
        return this.queryCallInvitationList(ZIMCallInvitationQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * Nine search fields are copied by name into ZIMConversationSearchConfig. Named arguments keep
     * the mapping correct even if the constructor's order changes.
     */
    open suspend fun searchLocalConversationsByJs(config: ZIMConversationSearchConfigJSONObject): Deferred<ZIMConversationsSearchedResult> {
        return this.searchLocalConversations(ZIMConversationSearchConfig(keywords=config.keywords, senderUserIDs=config.senderUserIDs, messageTypes=config.messageTypes, subMessageTypes=config.subMessageTypes, startTime=config.startTime, endTime=config.endTime, totalConversationCount=config.totalConversationCount, conversationMessageCount=config.conversationMessageCount, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * conversationID and conversationType scope the search. The config copies nine fields,
     * including order, count and nextMessage.
     */
    open suspend fun searchLocalMessagesByJs(conversationID: String, conversationType: Number, config: ZIMMessageSearchConfigJSONObject): Deferred<ZIMMessagesSearchedResult> {
        return this.searchLocalMessages(conversationID, conversationType, ZIMMessageSearchConfig(keywords=config.keywords, senderUserIDs=config.senderUserIDs, messageTypes=config.messageTypes, subMessageTypes=config.subMessageTypes, startTime=config.startTime, endTime=config.endTime, order=config.order, count=config.count, nextMessage=config.nextMessage)).toDeferred()
    }
    /**
     * Builds the same ZIMMessageSearchConfig as searchLocalMessagesByJs but has no conversation
     * arguments, calling searchGlobalLocalMessages instead.
     */
    open suspend fun searchGlobalLocalMessagesByJs(config: ZIMMessageSearchConfigJSONObject): Deferred<ZIMMessagesGlobalSearchedResult> {
        return this.searchGlobalLocalMessages(ZIMMessageSearchConfig(keywords=config.keywords, senderUserIDs=config.senderUserIDs, messageTypes=config.messageTypes, subMessageTypes=config.subMessageTypes, startTime=config.startTime, endTime=config.endTime, order=config.order, count=config.count, nextMessage=config.nextMessage)).toDeferred()
    }
    /**
     * Five fields, including the two Booleans that widen matching to member user names and
     * nicknames.
     */
    open suspend fun searchLocalGroupsByJs(config: ZIMGroupSearchConfigJSONObject): Deferred<ZIMGroupsSearchedResult> {
        return this.searchLocalGroups(ZIMGroupSearchConfig(keywords=config.keywords, isAlsoMatchGroupMemberUserName=config.isAlsoMatchGroupMemberUserName, isAlsoMatchGroupMemberNickname=config.isAlsoMatchGroupMemberNickname, count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * groupID scopes the member search; the config drops the user-name flag kept in the group
     * search.
     */
    open suspend fun searchLocalGroupMembersByJs(groupID: String, config: ZIMGroupMemberSearchConfigJSONObject): Deferred<ZIMGroupMembersSearchedResult> {
        return this.searchLocalGroupMembers(groupID, ZIMGroupMemberSearchConfig(keywords=config.keywords, isAlsoMatchGroupMemberNickname=config.isAlsoMatchGroupMemberNickname, count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * keywords plus isAlsoMatchFriendAlias, with count and nextFlag for paging.
     */
    open suspend fun searchLocalFriendsByJs(config: ZIMFriendSearchConfigJSONObject): Deferred<ZIMFriendsSearchedResult> {
        return this.searchLocalFriends(ZIMFriendSearchConfig(keywords=config.keywords, isAlsoMatchFriendAlias=config.isAlsoMatchFriendAlias, count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * wording, friendAlias and friendAttributes are copied into ZIMFriendAddConfig.
     */
    open suspend fun addFriendByJs(userID: String, config: ZIMFriendAddConfigJSONObject): Deferred<ZIMFriendAddedResult> {
        return this.addFriend(userID, ZIMFriendAddConfig(wording=config.wording, friendAlias=config.friendAlias, friendAttributes=config.friendAttributes)).toDeferred()
    }
    /**
     * type is the only field copied for deletion; the relation check below copies it the same way.
     */
    open suspend fun deleteFriendsByJs(userIDs: UTSArray<String>, config: ZIMFriendDeleteConfigJSONObject): Deferred<ZIMFriendsDeletedResult> {
        return this.deleteFriends(userIDs, ZIMFriendDeleteConfig(type=config.type)).toDeferred()
    }
    open suspend fun checkFriendsRelationByJs(userIDs: UTSArray<String>, config: ZIMFriendRelationCheckConfigJSONObject): Deferred<ZIMFriendsRelationCheckedResult> {
        return this.checkFriendsRelation(userIDs, ZIMFriendRelationCheckConfig(type=config.type)).toDeferred()
    }
    /**
     * userID then alias, both plain strings.
     */
    open suspend fun updateFriendAliasByJs(userID: String, alias: String): Deferred<ZIMFriendAliasUpdatedResult> {
        return this.updateFriendAlias(userID, alias).toDeferred()
    }
    /**
     * attributes is a raw UTSJSONObject passed before userID.
     */
    open suspend fun updateFriendAttributesByJs(attributes: UTSJSONObject, userID: String): Deferred<ZIMFriendAttributesUpdatedResult> {
        return this.updateFriendAttributes(attributes, userID).toDeferred()
    }
    /**
     * The user ID array is forwarded as received.
     */
    open suspend fun queryFriendsInfoByJs(userIDs: UTSArray<String>): Deferred<ZIMFriendsInfoQueriedResult> {
        return this.queryFriendsInfo(userIDs).toDeferred()
    }
    open suspend fun queryFriendListByJs(config: ZIMFriendListQueryConfigJSONObject): Deferred<ZIMFriendListQueriedResult> {
        return this.queryFriendList(ZIMFriendListQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * Four fields, including pushConfig, go into ZIMFriendApplicationSendConfig.
     */
    open suspend fun sendFriendApplicationByJs(userID: String, config: ZIMFriendApplicationSendConfigJSONObject): Deferred<ZIMFriendApplicationSentResult> {
        return this.sendFriendApplication(userID, ZIMFriendApplicationSendConfig(wording=config.wording, friendAlias=config.friendAlias, friendAttributes=config.friendAttributes, pushConfig=config.pushConfig)).toDeferred()
    }
    /**
     * Accept copies friendAlias, friendAttributes and pushConfig; reject below keeps only
     * pushConfig.
     */
    open suspend fun acceptFriendApplicationByJs(userID: String, config: ZIMFriendApplicationAcceptConfigJSONObject): Deferred<ZIMFriendApplicationAcceptedResult> {
        return this.acceptFriendApplication(userID, ZIMFriendApplicationAcceptConfig(friendAlias=config.friendAlias, friendAttributes=config.friendAttributes, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun rejectFriendApplicationByJs(userID: String, config: ZIMFriendApplicationRejectConfigJSONObject): Deferred<ZIMFriendApplicationRejectedResult> {
        return this.rejectFriendApplication(userID, ZIMFriendApplicationRejectConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    /**
     * Paging over friend applications with count and nextFlag.
     */
    open suspend fun queryFriendApplicationListByJs(config: ZIMFriendApplicationListQueryConfigJSONObject): Deferred<ZIMFriendApplicationListQueriedResult> {
        return this.queryFriendApplicationList(ZIMFriendApplicationListQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }

// JS-facing wrappers: the blacklist calls hand their promises back as Deferred
// results, and UTS callbacks are turned into the function values handed to the
// ZIM event and error setters.
    open suspend fun addUsersToBlacklistByJs(users: UTSArray<String>): Deferred<ZIMBlacklistUsersAddedResult> {
        // Forwards the user ID array unchanged; removeUsersFromBlacklistByJs follows the same
        // shape.
        return addUsersToBlacklist(users).toDeferred()
    }
    open suspend fun removeUsersFromBlacklistByJs(users: UTSArray<String>): Deferred<ZIMBlacklistUsersRemovedResult> {
        return removeUsersFromBlacklist(users).toDeferred()
    }
    /**
     * Checks a single user ID and returns ZIMBlacklistCheckedResult.
     */
    open suspend fun checkUserIsInBlacklistByJs(userID: String): Deferred<ZIMBlacklistCheckedResult> {
        return checkUserIsInBlacklist(userID).toDeferred()
    }
    /**
     * Only the paging fields count and nextFlag are copied, positionally.
     */
    open suspend fun queryBlacklistByJs(config: ZIMBlacklistQueryConfigJSONObject): Deferred<ZIMBlacklistQueriedResult> {
        return queryBlacklist(ZIMBlacklistQueryConfig(config.count, config.nextFlag)).toDeferred()
    }
    /**
     * A null callback is forwarded as null to onError. A non-null one becomes an (error: ZIMError)
     * -> Unit function, created on first use and cached on fnJS.
     */
    open fun onErrorByJs(callback: UTSCallback?) {
        onError(if (callback != null) {
            (if (callback.fnJS != null) {
                // A wrapper from an earlier registration of this same UTSCallback object is
                // reused, even if it was created by a different registration method. Every wrapper
                // only forwards its one argument to the callback, so JS still receives the
                // payload.
                callback.fnJS
            } else {
                // The anonymous function calls the UTSCallback with the ZIMError as its only
                // argument.
                callback.fnJS = fun(error: ZIMError) {
                    callback(error)
                }
                // Read back after assignment, so both branches produce the cached value.
                callback.fnJS
            }) as ((error: ZIMError) -> Unit)
        } else {
            // Null reaches onError unchanged; what a null handler means is decided there.
            null
        })
    }
    /**
     * Same caching as onErrorByJs, with ZIMEventOfConnectionStateChangedResult as the payload
     * forwarded to JS.
     */
    open fun onConnectionStateChangedByJs(callback: UTSCallback?) {
        onConnectionStateChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConnectionStateChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConnectionStateChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Forwards ZIMEventOfTokenWillExpireResult to JS. renewTokenByJs is the bridge that sends a
     * new token back.
     */
    open fun onTokenWillExpireByJs(callback: UTSCallback?) {
        onTokenWillExpire(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfTokenWillExpireResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfTokenWillExpireResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfUserInfoUpdatedResult, passed to the callback unchanged.
     */
    open fun onUserInfoUpdatedByJs(callback: UTSCallback?) {
        onUserInfoUpdated(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfUserInfoUpdatedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfUserInfoUpdatedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfUserStatusUpdatedResult, the event side of the subscription made
     * through subscribeUsersStatusByJs.
     */
    open fun onUserStatusUpdatedByJs(callback: UTSCallback?) {
        onUserStatusUpdated(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfUserStatusUpdatedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfUserStatusUpdatedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfUserRuleUpdatedResult.
     */
    open fun onUserRuleUpdatedByJs(callback: UTSCallback?) {
        onUserRuleUpdated(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfUserRuleUpdatedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfUserRuleUpdatedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfConversationsAllDeletedResult.
     */
    open fun onConversationsAllDeletedByJs(callback: UTSCallback?) {
        onConversationsAllDeleted(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationsAllDeletedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationsAllDeletedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfConversationChangedResult.
     */
    open fun onConversationChangedByJs(callback: UTSCallback?) {
        onConversationChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfConversationSyncStateChangedResult.
     */
    open fun onConversationSyncStateChangedByJs(callback: UTSCallback?) {
        onConversationSyncStateChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationSyncStateChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationSyncStateChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult.
     */
    open fun onConversationTotalUnreadMessageCountUpdatedByJs(callback: UTSCallback?) {
        onConversationTotalUnreadMessageCountUpdated(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * The payload type here is ZIMEventOfMessageReceiptChangedResult, the same type used by
     * onMessageReceiptChangedByJs below.
     */
    open fun onConversationMessageReceiptChangedByJs(callback: UTSCallback?) {
        onConversationMessageReceiptChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageReceiptChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageReceiptChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfMessageRevokeReceivedResult.
     */
    open fun onMessageRevokeReceivedByJs(callback: UTSCallback?) {
        onMessageRevokeReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageRevokeReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageRevokeReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Shares its payload type with the conversation receipt handler above; the two differ only in
     * which setter receives the function.
     */
    open fun onMessageReceiptChangedByJs(callback: UTSCallback?) {
        onMessageReceiptChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageReceiptChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageReceiptChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfMessageReactionsChangedResult.
     */
    open fun onMessageReactionsChangedByJs(callback: UTSCallback?) {
        onMessageReactionsChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageReactionsChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageReactionsChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfMessageRepliedCountChangedResult.
     */
    open fun onMessageRepliedCountChangedByJs(callback: UTSCallback?) {
        onMessageRepliedCountChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageRepliedCountChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageRepliedCountChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfMessageRepliedInfoChangedResult.
     */
    open fun onMessageRepliedInfoChangedByJs(callback: UTSCallback?) {
        onMessageRepliedInfoChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageRepliedInfoChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageRepliedInfoChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfMessagePinStatusChangedResult.
     */
    open fun onMessagePinStatusChangedByJs(callback: UTSCallback?) {
        onMessagePinStatusChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessagePinStatusChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessagePinStatusChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfMessageDeletedResult.
     */
    open fun onMessageDeletedByJs(callback: UTSCallback?) {
        onMessageDeleted(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageDeletedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageDeletedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfMessageEditedResult.
     */
    open fun onMessageEditedByJs(callback: UTSCallback?) {
        onMessageEdited(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageEditedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageEditedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfMessageSentStatusChangedResult.
     */
    open fun onMessageSentStatusChangedByJs(callback: UTSCallback?) {
        onMessageSentStatusChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageSentStatusChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageSentStatusChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfBroadcastMessageReceivedResult.
     */
    open fun onBroadcastMessageReceivedByJs(callback: UTSCallback?) {
        onBroadcastMessageReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfBroadcastMessageReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfBroadcastMessageReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * The peer, group and room message handlers all forward
     * ZIMEventOfConversationMessageReceivedResult. Only the setter differs.
     */
    open fun onPeerMessageReceivedByJs(callback: UTSCallback?) {
        onPeerMessageReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationMessageReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Same payload type as the peer handler, registered through onGroupMessageReceived.
     */
    open fun onGroupMessageReceivedByJs(callback: UTSCallback?) {
        onGroupMessageReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationMessageReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Same payload type again, registered through onRoomMessageReceived.
     */
    open fun onRoomMessageReceivedByJs(callback: UTSCallback?) {
        onRoomMessageReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationMessageReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Payload is ZIMEventOfRoomStateChangedResult.
     */
    open fun onRoomStateChangedByJs(callback: UTSCallback?) {
        onRoomStateChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfRoomStateChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfRoomStateChangedResult) -> Unit)
        } else {
            null
        })
    }

/**
 * JavaScript callback bridges for room, group, call and friend events. Each method wraps
 * a UTSCallback in a function value and passes it to the matching event setter inherited
 * from ZIM.
 */

	fun onRoomMemberJoinedByJs(callback : UTSCallback?) {
		// Declared without open, so this handler and the rest of this group cannot be overridden
		// by a subclass, unlike the handlers above. A null callback is passed straight to
		// onRoomMemberJoined.
		this.onRoomMemberJoined(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				// This is the non-null branch, so callback!! does not throw here.
				callback!!.fnJS
			} else {
				// Stores a lambda, not an anonymous function. Either form yields a one-argument
				// function that forwards the payload through callback.invoke.
				callback!!.fnJS = { arg1: ZIMEventOfRoomMemberChangedResult ->
					callback.invoke(arg1)
				}
				// The cached lambda is read back and cast to the setter's function type.
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomMemberChangedResult) -> Unit
		})
	}

	/**
	 * Same payload type as the joined handler, ZIMEventOfRoomMemberChangedResult, passed to
	 * onRoomMemberLeft.
	 */
	fun onRoomMemberLeftByJs(callback : UTSCallback?) {
		this.onRoomMemberLeft(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfRoomMemberChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomMemberChangedResult) -> Unit
		})
	}

	/**
	 * Single and batch attribute updates both forward ZIMEventOfRoomAttributesUpdatedResult.
	 */
	fun onRoomAttributesUpdatedByJs(callback : UTSCallback?) {
		this.onRoomAttributesUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfRoomAttributesUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomAttributesUpdatedResult) -> Unit
		})
	}

	/**
	 * Same payload as onRoomAttributesUpdatedByJs, registered through
	 * onRoomAttributesBatchUpdated.
	 */
	fun onRoomAttributesBatchUpdatedByJs(callback : UTSCallback?) {
		this.onRoomAttributesBatchUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfRoomAttributesUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomAttributesUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfRoomMembersAttributesUpdatedResult.
	 */
	fun onRoomMemberAttributesUpdatedByJs(callback : UTSCallback?) {
		this.onRoomMemberAttributesUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfRoomMembersAttributesUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomMembersAttributesUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupStateChangedResult.
	 */
	fun onGroupStateChangedByJs(callback : UTSCallback?) {
		this.onGroupStateChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupStateChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupStateChangedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupNameUpdatedResult.
	 */
	fun onGroupNameUpdatedByJs(callback : UTSCallback?) {
		this.onGroupNameUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupNameUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupNameUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupAvatarUrlUpdatedResult.
	 */
	fun onGroupAvatarUrlUpdatedByJs(callback : UTSCallback?) {
		this.onGroupAvatarUrlUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupAvatarUrlUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupAvatarUrlUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupNoticeUpdatedResult.
	 */
	fun onGroupNoticeUpdatedByJs(callback : UTSCallback?) {
		this.onGroupNoticeUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupNoticeUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupNoticeUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupAliasUpdatedResult.
	 */
	fun onGroupAliasUpdatedByJs(callback : UTSCallback?) {
		this.onGroupAliasUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupAliasUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupAliasUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupAttributesUpdatedResult.
	 */
	fun onGroupAttributesUpdatedByJs(callback : UTSCallback?) {
		this.onGroupAttributesUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupAttributesUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupAttributesUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupMutedInfoUpdatedResult.
	 */
	fun onGroupMutedInfoUpdatedByJs(callback : UTSCallback?) {
		this.onGroupMutedInfoUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupMutedInfoUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupMutedInfoUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupVerifyInfoUpdatedResult.
	 */
	fun onGroupVerifyInfoUpdatedByJs(callback : UTSCallback?) {
		this.onGroupVerifyInfoUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupVerifyInfoUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupVerifyInfoUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupApplicationListChangedResult.
	 */
	fun onGroupApplicationListChangedByJs(callback : UTSCallback?) {
		this.onGroupApplicationListChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupApplicationListChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupApplicationListChangedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupApplicationUpdatedResult.
	 */
	fun onGroupApplicationUpdatedByJs(callback : UTSCallback?) {
		this.onGroupApplicationUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupApplicationUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupApplicationUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupMemberStateChangedResult.
	 */
	fun onGroupMemberStateChangedByJs(callback : UTSCallback?) {
		this.onGroupMemberStateChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupMemberStateChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupMemberStateChangedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfGroupMemberInfoUpdatedResult.
	 */
	fun onGroupMemberInfoUpdatedByJs(callback : UTSCallback?) {
		this.onGroupMemberInfoUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupMemberInfoUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupMemberInfoUpdatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfCallInvitationCreatedResult.
	 */
	fun onCallInvitationCreatedByJs(callback : UTSCallback?) {
		this.onCallInvitationCreated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationCreatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationCreatedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfCallInvitationReceivedResult.
	 */
	fun onCallInvitationReceivedByJs(callback : UTSCallback?) {
		this.onCallInvitationReceived(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationReceivedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationReceivedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfCallInvitationCancelledResult.
	 */
	fun onCallInvitationCancelledByJs(callback : UTSCallback?) {
		this.onCallInvitationCancelled(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationCancelledResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationCancelledResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfCallInvitationTimeoutResult.
	 */
	fun onCallInvitationTimeoutByJs(callback : UTSCallback?) {
		this.onCallInvitationTimeout(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationTimeoutResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationTimeoutResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfCallInvitationEndedResult.
	 */
	fun onCallInvitationEndedByJs(callback : UTSCallback?) {
		this.onCallInvitationEnded(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationEndedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationEndedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfCallUserStateChangedResult.
	 */
	fun onCallUserStateChangedByJs(callback : UTSCallback?) {
		this.onCallUserStateChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallUserStateChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallUserStateChangedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfBlacklistChangedResult.
	 */
	fun onBlacklistChangedByJs(callback : UTSCallback?) {
		this.onBlacklistChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfBlacklistChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfBlacklistChangedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfFriendListChangedResult.
	 */
	fun onFriendListChangedByJs(callback : UTSCallback?) {
		this.onFriendListChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfFriendListChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfFriendListChangedResult) -> Unit
		})
	}

	/**
	 * Payload is ZIMEventOfFriendInfoUpdatedResult.
	 */
	fun onFriendInfoUpdatedByJs(callback : UTSCallback?) {
		this.onFriendInfoUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfFriendInfoUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfFriendInfoUpdatedResult) -> Unit
		})
	}


    // ===== JS 模式适配：事件监听回调包装（UTSCallback -> 高阶函数） =====

    // 包装函数缓存在 callback.fnJS 上，同一个 UTSCallback 重复注册时复用同一个函数实例
    open fun onFriendApplicationListChangedByJs(callback: UTSCallback?) {
        // Compact form of the same logic: fnJS ?: run {...} stores the new lambda, and the run
        // block's last expression yields it. A non-null fnJS skips the block entirely.
        onFriendApplicationListChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = { data: ZIMEventOfFriendApplicationListChangedResult -> callback(data) }
            callback.fnJS
        }) as (data: ZIMEventOfFriendApplicationListChangedResult) -> Unit)
    }

    /**
     * Same compact form, forwarding ZIMEventOfFriendApplicationUpdatedResult.
     */
    open fun onFriendApplicationUpdatedByJs(callback: UTSCallback?) {
        onFriendApplicationUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = { data: ZIMEventOfFriendApplicationUpdatedResult -> callback(data) }
            callback.fnJS
        }) as (data: ZIMEventOfFriendApplicationUpdatedResult) -> Unit)
    }

    /**
     * Static entry points that need no instance. They either pass settings to ZIM's companion, or
     * obtain an instance and register a proxy for it.
     */
    companion object {

        /**
         * Copies logPath, logSize and logLevel positionally into ZIMLogConfig.
         */
        fun setLogConfigByJs(config: ZIMLogConfigJSONObject) {
            ZIM.setLogConfig(ZIMLogConfig(config.logPath, config.logSize, config.logLevel));
        }

        /**
         * cachePath is the only value passed into ZIMCacheConfig.
         */
        fun setCacheConfigByJs(config: ZIMCacheConfigJSONObject) {
            ZIM.setCacheConfig(ZIMCacheConfig(config.cachePath));
        }

        /**
         * key and value strings go through unchanged.
         */
        fun setAdvancedConfigByJs(key: String, value: String) {
            ZIM.setAdvancedConfig(key, value);
        }

        /**
         * Returns the Boolean from ZIM.setGeofencingConfig to JS. areaList and type are not
         * checked here.
         */
        fun setGeofencingConfigByJs(areaList: UTSArray<Number>, type: Number): Boolean {
            return ZIM.setGeofencingConfig(areaList, type);
        }

        /**
         * Returns the version string from ZIM.getVersion unchanged.
         */
        fun getVersionByJs(): String {
            return ZIM.getVersion();
        }

        /**
         * Creates an instance from appID and appSign, wraps it in a new IZIMByJsProxy, and returns
         * the Int that UTSBridge.registerJavaScriptClassInstance gives back. Each call registers a
         * new proxy.
         */
        fun createByJs(appConfig: ZIMAppConfigJSONObject): Int {
            var izim = ZIM.create(ZIMAppConfig(appConfig.appID, appConfig.appSign));
            return UTSBridge.registerJavaScriptClassInstance(IZIMByJsProxy(izim))
        }

        fun getInstanceByJs(): Int {
            // Wraps whatever ZIM.getInstance returns in a fresh IZIMByJsProxy and registers it.
            // Calling this twice registers two separate proxies, even for the same instance.
            var instance = ZIM.getInstance();
            return UTSBridge.registerJavaScriptClassInstance(IZIMByJsProxy(instance))
        }
    }
}
