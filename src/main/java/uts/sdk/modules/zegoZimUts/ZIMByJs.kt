package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.toDeferred

import kotlinx.coroutines.Deferred

/**
 * Bridge for JS callers: each method turns plain JSON-object arguments into the typed config
 * classes that ZIM expects, and hands back async results as a Deferred via toDeferred.
 */
open class ZIMByJs : ZIM() {
    // by JS >>>>>
    public open fun initZIMByJs(zim: im.zego.zim.ZIM) {
        // Only forwards the native instance to initZIM. Call this before any other ByJs method.
        initZIM(zim)
    }
    
    /**
     * Not suspend. Teardown runs synchronously and gives the caller nothing to await.
     */
    public open fun destroyByJs(): Unit {
        destroy()
    }
    
    /**
     * Declared suspend but returns a Deferred, so the JS side awaits the Deferred, not this call.
     */
    public open suspend fun uploadLogByJs(): Deferred<Unit> {
        return uploadLog().toDeferred()
    }
    
    public open suspend fun queryLocalFileCacheByJs(config: ZIMFileCacheQueryConfigJSONObject): Deferred<ZIMFileCacheQueriedResult> {
        // Only endTime is copied from the JSON object. Any other field on it is dropped here.
        val tmp_config1 = ZIMFileCacheQueryConfig(config.endTime);
        return queryLocalFileCache(tmp_config1).toDeferred()
    }
    
    public open suspend fun clearLocalFileCacheByJs(config: ZIMFileCacheClearConfigJSONObject): Deferred<Unit> {
        val tmp_config2 = ZIMFileCacheClearConfig(config.endTime);
        return clearLocalFileCache(tmp_config2).toDeferred()
    }
    
    public open suspend fun loginByJs(userID: String, config: ZIMLoginConfigJSONObject): Deferred<Unit> {
        // Arguments are positional, so their order must match the ZIMLoginConfig constructor.
        val tmp_config3 = ZIMLoginConfig(config.token, config.userName, config.customStatus, config.isOfflineLogin);
        return login(userID, tmp_config3).toDeferred()
    }
    
    /**
     * Like destroy, this is not suspend and returns no Deferred to await.
     */
    public open fun logoutByJs(): Unit {
        logout()
    }
    
    public open suspend fun renewTokenByJs(token: String): Deferred<ZIMTokenRenewedResult> {
        return renewToken(token).toDeferred()
    }
    
    public open suspend fun updateUserNameByJs(userName: String): Deferred<ZIMUserNameUpdatedResult> {
        return updateUserName(userName).toDeferred()
    }
    
    public open suspend fun updateUserAvatarUrlByJs(avatarUrl: String): Deferred<ZIMUserAvatarUrlUpdatedResult> {
        return updateUserAvatarUrl(avatarUrl).toDeferred()
    }
    
    public open suspend fun updateUserExtendedDataByJs(extendedData: String): Deferred<ZIMUserExtendedDataUpdatedResult> {
        return updateUserExtendedData(extendedData).toDeferred()
    }
    
    public open suspend fun updateUserCustomStatusByJs(customStatus: String): Deferred<ZIMUserCustomStatusUpdatedResult> {
        return updateUserCustomStatus(customStatus).toDeferred()
    }
    
    public open suspend fun updateUserOfflinePushRuleByJs(config: ZIMUserOfflinePushRuleJSONObject): Deferred<ZIMUserOfflinePushRuleUpdatedResult> {
        // Both platform lists pass through unchanged.
        val tmp_config4 = ZIMUserOfflinePushRule(config.onlinePlatforms, config.notToReceiveOfflinePushPlatforms);
        return updateUserOfflinePushRule(tmp_config4).toDeferred()
    }
    
    public open suspend fun querySelfUserInfoByJs(): Deferred<ZIMSelfUserInfoQueriedResult> {
        return querySelfUserInfo().toDeferred()
    }
    
    public open suspend fun queryUsersInfoByJs(userIDs: UTSArray<String>, config: ZIMUsersInfoQueryConfigJSONObject): Deferred<ZIMUsersInfoQueriedResult> {
        val tmp_config5 = ZIMUsersInfoQueryConfig(config.isQueryFromServer);
        return queryUsersInfo(userIDs, tmp_config5).toDeferred()
    }
    
    public open suspend fun subscribeUsersStatusByJs(userIDs: UTSArray<String>, config: ZIMUserStatusSubscribeConfigJSONObject): Deferred<ZIMUsersStatusSubscribedResult> {
        // subscriptionDuration is passed on as given, with no range check here.
        val tmp_config6 = ZIMUserStatusSubscribeConfig(config.subscriptionDuration);
        return subscribeUsersStatus(userIDs, tmp_config6).toDeferred()
    }
    
    public open suspend fun unsubscribeUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusUnsubscribedResult> {
        return unsubscribeUsersStatus(userIDs).toDeferred()
    }
    
    public open suspend fun queryUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusQueriedResult> {
        return queryUsersStatus(userIDs).toDeferred()
    }
    
    public open suspend fun querySubscribedUserStatusListByJs(config: ZIMSubscribedUserStatusQueryConfigJSONObject): Deferred<ZIMSubscribedUserStatusListQueriedResult> {
        // The ID list comes from the config object, unlike the UTSArray parameter used by the
        // neighbouring status calls.
        val tmp_config7 = ZIMSubscribedUserStatusQueryConfig(config.userIDs);
        return querySubscribedUserStatusList(tmp_config7).toDeferred()
    }
    
    /**
     * conversationType stays a Number and is not mapped to an enum here.
     */
    public open suspend fun queryConversationByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationQueriedResult> {
        return queryConversation(conversationID, conversationType).toDeferred()
    }
    
    public open suspend fun queryConversationListByJs(config: ZIMConversationQueryConfigJSONObject, filterOption: ZIMConversationFilterOptionJSONObject?): Deferred<ZIMConversationListQueriedResult> {
        val tmp_config8 = ZIMConversationQueryConfig(config.count, config.nextConversation);
        // A missing filter stays null rather than becoming an empty filter, so the null case is
        // left to queryConversationList.
        val tmp_filterOption9 = if (filterOption != null) {
            ZIMConversationFilterOption(filterOption.marks, filterOption.conversationTypes, filterOption.isOnlyUnreadConversation, filterOption.pinnedFilter)
        } else {
            null
        }
        return queryConversationList(tmp_config8, tmp_filterOption9).toDeferred()
    }
    
    public open suspend fun queryConversationPinnedListByJs(config: ZIMConversationQueryConfigJSONObject): Deferred<ZIMConversationPinnedListQueriedResult> {
        // Reuses the same config shape as the full conversation list: a count plus a
        // nextConversation cursor.
        val tmp_config10 = ZIMConversationQueryConfig(config.count, config.nextConversation);
        return queryConversationPinnedList(tmp_config10).toDeferred()
    }
    
    public open suspend fun queryConversationTotalUnreadMessageCountByJs(config: ZIMConversationTotalUnreadMessageCountQueryConfigJSONObject): Deferred<ZIMConversationTotalUnreadMessageCountQueriedResult> {
        val tmp_config11 = ZIMConversationTotalUnreadMessageCountQueryConfig(config.marks, config.conversationTypes);
        return queryConversationTotalUnreadMessageCount(tmp_config11).toDeferred()
    }
    
    public open suspend fun deleteConversationByJs(conversationID: String, conversationType: Number, config: ZIMConversationDeleteConfigJSONObject): Deferred<ZIMConversationDeletedResult> {
        val tmp_config12 = ZIMConversationDeleteConfig(config.isAlsoDeleteServerConversation);
        return deleteConversation(conversationID, conversationType, tmp_config12).toDeferred()
    }
    
    public open suspend fun deleteAllConversationsByJs(config: ZIMConversationDeleteConfigJSONObject): Deferred<Unit> {
        // The same delete-config shape is built for deleting one conversation and deleting all of
        // them.
        val tmp_config13 = ZIMConversationDeleteConfig(config.isAlsoDeleteServerConversation);
        return deleteAllConversations(tmp_config13).toDeferred()
    }
    
    public open suspend fun deleteAllConversationMessagesByJs(config: ZIMMessageDeleteConfigJSONObject): Deferred<Unit> {
        val tmp_config14 = ZIMMessageDeleteConfig(config.isAlsoDeleteServerMessage);
        return deleteAllConversationMessages(tmp_config14).toDeferred()
    }
    
    public open suspend fun clearConversationUnreadMessageCountByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationUnreadMessageCountClearedResult> {
        return clearConversationUnreadMessageCount(conversationID, conversationType).toDeferred()
    }
    
    public open suspend fun clearConversationTotalUnreadMessageCountByJs(): Deferred<Unit> {
        return clearConversationTotalUnreadMessageCount().toDeferred()
    }
    
    /**
     * isPinned comes first, matching updateConversationPinnedState. JS callers must keep this
     * order.
     */
    public open suspend fun updateConversationPinnedStateByJs(isPinned: Boolean, conversationID: String, conversationType: Number): Deferred<ZIMConversationPinnedStateUpdatedResult> {
        return updateConversationPinnedState(isPinned, conversationID, conversationType).toDeferred()
    }
    
    /**
     * The draft sits between the ID and the type, matching setConversationDraft.
     */
    public open suspend fun setConversationDraftByJs(conversationID: String, draft: String, conversationType: Number): Deferred<ZIMConversationDraftSetResult> {
        return setConversationDraft(conversationID, draft, conversationType).toDeferred()
    }
    
    public open suspend fun setConversationMarkByJs(mark: Number, isMarked: Boolean, conversationBaseInfos: UTSArray<ZIMConversationBaseInfoJSONObject>): Deferred<ZIMConversationMarkSetResult> {
        // convert each JSON base info into a ZIMConversationBaseInfo
        return setConversationMark(mark, isMarked, conversationBaseInfos.map({ baseInfo ->
            ZIMConversationBaseInfo(baseInfo.conversationID, baseInfo.conversationType)
        })).toDeferred()
    }
    
    /**
     * Unlike the other conversation calls, conversationType comes before conversationID here.
     */
    public open suspend fun setConversationNotificationStatusByJs(conversationType: Number, conversationID: String, notificationStatus: Number): Deferred<ZIMConversationNotificationStatusSetResult> {
        return setConversationNotificationStatus(conversationType, conversationID, notificationStatus).toDeferred()
    }
    
    public open suspend fun sendMessageByJs(message: ZIMMessageJSONObject, conversationID: String, conversationType: Number, config: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageSentResult> {
        // Every field is passed positionally, so the order must track the ZIMMessage constructor
        // exactly. A field added to ZIMMessageJSONObject needs a matching slot in the same place.
        val tmp_message15 = ZIMMessage(message.type, message.extendedData, message.localExtendedData, message.mentionedUserIDs, message.isMentionAll, message.message, message.title, message.summary, message.messageList, message.combineID, message.subType, message.searchedContent, message.messageInfoList, message.fileLocalPath, message.fileDownloadUrl, message.fileName, message.fileSize, message.fileUID, message.thumbnailDownloadUrl, message.thumbnailLocalPath, message.largeImageDownloadUrl, message.largeImageLocalPath, message.originalImageWidth, message.originalImageHeight, message.thumbnailWidth, message.thumbnailHeight, message.largeImageWidth, message.largeImageHeight, message.audioDuration, message.videoDuration, message.videoFirstFrameDownloadUrl, message.videoFirstFrameLocalPath, message.videoFirstFrameWidth, message.videoFirstFrameHeight, message.revokeType, message.revokeStatus, message.revokeTimestamp, message.operatedUserID, message.revokeExtendedData, message.originalMessageType, message.originalTextMessageContent, message.event, message.operatedUser, message.targetUserList, message.changeInfo, message.localMessageID, message.messageID, message.senderUserID, message.timestamp, message.conversationID, message.conversationType, message.direction, message.sentStatus, message.orderKey, message.messageSeq, message.receiptStatus, message.reactions, message.isUserInserted, message.isServerMessage, message.isBroadcastMessage, message.isGroupTargetedMessage, message.editorUserID, message.editedTime, message.pinnedUserID, message.pinnedTime, message.rootRepliedCount, message.repliedInfo);
        // pushConfig is passed through as is, without conversion.
        val tmp_config16 = ZIMMessageSendConfig(config.priority, config.hasReceipt, config.isRetrySend, config.isNotifyMentionedUsers, config.disableUnreadMessageCount, config.pushConfig);
        val tmp_notification17 = if (notification != null) {
            // onMessageAttached is invoked unconditionally, so a notification object must supply
            // it. The two progress callbacks use ?.invoke, so a missing handler is skipped
            // silently.
            ZIMMessageSendNotification({ attachedMessage ->
                notification.onMessageAttached.invoke(attachedMessage)
            }, { mediaMessage, currentFileSize, totalFileSize ->
                notification.onMediaUploadingProgress?.invoke(mediaMessage, currentFileSize, totalFileSize)
            }, { mediaMessage, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize ->
                notification.onMultipleMediaUploadingProgress?.invoke(mediaMessage, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize)
            })
        } else {
            null
        }
        // A null notification is passed through, so no callbacks fire for this send.
        return sendMessage(tmp_message15, conversationID, conversationType, tmp_config16, tmp_notification17).toDeferred()
    }
    
}
