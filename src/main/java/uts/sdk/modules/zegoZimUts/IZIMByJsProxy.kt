package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

/**
 * Adapter between JS callers and an IZIM instance. Each method copies the JS-side plain objects
 * into the typed config classes IZIM expects, then wraps the result with toDeferred so the JS side
 * receives an awaitable value. Only the listed fields are copied, so a field added to a JSONObject
 * type does nothing until it is mapped here as well.
 */
open class IZIMByJsProxy {

	/**
	 * Every call is forwarded to whatever instance this holds at call time. Nothing here checks it
	 * against destroy, so reassigning it redirects all later calls.
	 */
	open var __instance: IZIM;

	constructor(ins: IZIM) {
		this.__instance = ins;
	}

	// * SDK
	open fun destroyByJs(): Unit {
		// Synchronous and returns nothing. Calls made through this proxy afterwards still reach
		// the same instance.
		this.__instance.destroy();
	}

	open suspend fun uploadLogByJs(): Deferred<Unit> {
		return this.__instance.uploadLog().toDeferred();
	}

	open suspend fun queryLocalFileCacheByJs(config: ZIMFileCacheQueryConfigJSONObject): Deferred<ZIMFileCacheQueriedResult> {
		// Only endTime is copied into the query config; any other property on the JS object is
		// ignored.
		return this.__instance.queryLocalFileCache(ZIMFileCacheQueryConfig(endTime = config.endTime)).toDeferred();
	}

	open suspend fun clearLocalFileCacheByJs(config: ZIMFileCacheClearConfigJSONObject): Deferred<Unit> {
		// Same single-field mapping as the query above, so a clear and a query given the same
		// endTime cover the same range.
		return this.__instance.clearLocalFileCache(ZIMFileCacheClearConfig(endTime = config.endTime)).toDeferred();
	}

	// * User
	open suspend fun loginByJs(userID: String, config: ZIMLoginConfigJSONObject): Deferred<Unit> {
		// Exactly these four fields reach ZIMLoginConfig; userID travels as a separate argument.
		return this.__instance.login(userID, ZIMLoginConfig(token = config.token, userName = config.userName, customStatus = config.customStatus, isOfflineLogin = config.isOfflineLogin)).toDeferred();
	}

	open fun logoutByJs(): Unit {
		// Synchronous like destroyByJs, so no result or failure reaches the JS side through a
		// Deferred.
		this.__instance.logout();
	}

	open suspend fun renewTokenByJs(token: String): Deferred<ZIMTokenRenewedResult> {
		return this.__instance.renewToken(token).toDeferred();
	}

	open suspend fun updateUserNameByJs(userName: String): Deferred<ZIMUserNameUpdatedResult> {
		return this.__instance.updateUserName(userName).toDeferred();
	}

	open suspend fun updateUserAvatarUrlByJs(avatarUrl: String): Deferred<ZIMUserAvatarUrlUpdatedResult> {
		return this.__instance.updateUserAvatarUrl(avatarUrl).toDeferred();
	}

	open suspend fun updateUserExtendedDataByJs(extendedData: String): Deferred<ZIMUserExtendedDataUpdatedResult> {
		return this.__instance.updateUserExtendedData(extendedData).toDeferred();
	}

	open suspend fun updateUserCustomStatusByJs(customStatus: String): Deferred<ZIMUserCustomStatusUpdatedResult> {
		return this.__instance.updateUserCustomStatus(customStatus).toDeferred();
	}

	open suspend fun updateUserOfflinePushRuleByJs(config: ZIMUserOfflinePushRuleJSONObject): Deferred<ZIMUserOfflinePushRuleUpdatedResult> {
		// Both platform lists are passed through as given, with no merging or validation here.
		return this.__instance.updateUserOfflinePushRule(ZIMUserOfflinePushRule(onlinePlatforms = config.onlinePlatforms, notToReceiveOfflinePushPlatforms = config.notToReceiveOfflinePushPlatforms)).toDeferred();
	}

	open suspend fun querySelfUserInfoByJs(): Deferred<ZIMSelfUserInfoQueriedResult> {
		return this.__instance.querySelfUserInfo().toDeferred();
	}

	open suspend fun queryUsersInfoByJs(userIDs: UTSArray<String>, config: ZIMUsersInfoQueryConfigJSONObject): Deferred<ZIMUsersInfoQueriedResult> {
		return this.__instance.queryUsersInfo(userIDs, ZIMUsersInfoQueryConfig(isQueryFromServer = config.isQueryFromServer)).toDeferred();
	}

	open suspend fun subscribeUsersStatusByJs(userIDs: UTSArray<String>, config: ZIMUserStatusSubscribeConfigJSONObject): Deferred<ZIMUsersStatusSubscribedResult> {
		return this.__instance.subscribeUsersStatus(userIDs, ZIMUserStatusSubscribeConfig(subscriptionDuration = config.subscriptionDuration)).toDeferred();
	}

	open suspend fun unsubscribeUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusUnsubscribedResult> {
		return this.__instance.unsubscribeUsersStatus(userIDs).toDeferred();
	}

	open suspend fun queryUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusQueriedResult> {
		return this.__instance.queryUsersStatus(userIDs).toDeferred();
	}

	open suspend fun querySubscribedUserStatusListByJs(config: ZIMSubscribedUserStatusQueryConfigJSONObject): Deferred<ZIMSubscribedUserStatusListQueriedResult> {
		// The subscribed-status filter takes only userIDs from the config.
		return this.__instance.querySubscribedUserStatusList(ZIMSubscribedUserStatusQueryConfig(userIDs = config.userIDs)).toDeferred();
	}

	// * Conversation
	open suspend fun queryConversationByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationQueriedResult> {
		return this.__instance.queryConversation(conversationID, conversationType).toDeferred();
	}

	open suspend fun queryConversationListByJs(config: ZIMConversationQueryConfigJSONObject, filterOption: ZIMConversationFilterOptionJSONObject?): Deferred<ZIMConversationListQueriedResult> {
		// A null filterOption is passed on as null rather than as an empty filter object. Any
		// defaulting is left to queryConversationList.
		return this.__instance.queryConversationList(ZIMConversationQueryConfig(count = config.count, nextConversation = config.nextConversation), if(filterOption != null) {ZIMConversationFilterOption(marks = filterOption.marks, conversationTypes = filterOption.conversationTypes, isOnlyUnreadConversation = filterOption.isOnlyUnreadConversation, pinnedFilter = filterOption.pinnedFilter)} else {null}).toDeferred();
	}

	open suspend fun queryConversationPinnedListByJs(config: ZIMConversationQueryConfigJSONObject): Deferred<ZIMConversationPinnedListQueriedResult> {
		// Builds the same two-field config as queryConversationListByJs, but with no filter
		// argument.
		return this.__instance.queryConversationPinnedList(ZIMConversationQueryConfig(count = config.count, nextConversation = config.nextConversation)).toDeferred();
	}

	open suspend fun queryConversationTotalUnreadMessageCountByJs(config: ZIMConversationTotalUnreadMessageCountQueryConfigJSONObject): Deferred<ZIMConversationTotalUnreadMessageCountQueriedResult> {
		return this.__instance.queryConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountQueryConfig(marks = config.marks, conversationTypes = config.conversationTypes)).toDeferred();
	}

	open suspend fun deleteConversationByJs(conversationID: String, conversationType: Number, config: ZIMConversationDeleteConfigJSONObject): Deferred<ZIMConversationDeletedResult> {
		return this.__instance.deleteConversation(conversationID, conversationType, ZIMConversationDeleteConfig(isAlsoDeleteServerConversation = config.isAlsoDeleteServerConversation)).toDeferred();
	}

	open suspend fun deleteAllConversationsByJs(config: ZIMConversationDeleteConfigJSONObject): Deferred<Unit> {
		// Uses the conversation delete config, which carries only isAlsoDeleteServerConversation.
		return this.__instance.deleteAllConversations(ZIMConversationDeleteConfig(isAlsoDeleteServerConversation = config.isAlsoDeleteServerConversation)).toDeferred();
	}

	open suspend fun deleteAllConversationMessagesByJs(config: ZIMMessageDeleteConfigJSONObject): Deferred<Unit> {
		// Uses the message delete config instead, keyed on isAlsoDeleteServerMessage.
		return this.__instance.deleteAllConversationMessages(ZIMMessageDeleteConfig(isAlsoDeleteServerMessage = config.isAlsoDeleteServerMessage)).toDeferred();
	}

	open suspend fun clearConversationUnreadMessageCountByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationUnreadMessageCountClearedResult> {
		return this.__instance.clearConversationUnreadMessageCount(conversationID, conversationType).toDeferred();
	}

	open suspend fun clearConversationTotalUnreadMessageCountByJs(): Deferred<Unit> {
		return this.__instance.clearConversationTotalUnreadMessageCount().toDeferred();
	}

	open suspend fun updateConversationPinnedStateByJs(isPinned: Boolean, conversationID: String, conversationType: Number): Deferred<ZIMConversationPinnedStateUpdatedResult> {
		return this.__instance.updateConversationPinnedState(isPinned, conversationID, conversationType).toDeferred();
	}

	open suspend fun setConversationDraftByJs(conversationID: String, draft: String, conversationType: Number): Deferred<ZIMConversationDraftSetResult> {
		return this.__instance.setConversationDraft(conversationID, draft, conversationType).toDeferred();
	}

	open suspend fun setConversationMarkByJs(mark: Number, isMarked: Boolean, conversations: UTSArray<ZIMConversationBaseInfoJSONObject>): Deferred<ZIMConversationMarkSetResult> {
		// Each element is rebuilt from conversationID and conversationType only. For example,
		// three JS entries become three ZIMConversationBaseInfo objects in the same order, and any
		// extra properties on them are dropped.
		return this.__instance.setConversationMark(mark, isMarked, conversations.map({ item -> ZIMConversationBaseInfo(conversationID = item.conversationID, conversationType = item.conversationType) })).toDeferred();
	}

	open suspend fun setConversationNotificationStatusByJs(notificationStatus: Number, conversationID: String, conversationType: Number): Deferred<ZIMConversationNotificationStatusSetResult> {
		return this.__instance.setConversationNotificationStatus(notificationStatus, conversationID, conversationType).toDeferred();
	}

	// * Messages
	open suspend fun sendMessageByJs(messageJSON: ZIMMessageJSONObject, conversationID: String, conversationType: Number, sendConfig: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageSentResult> {
		// Every ZIMMessage field is copied by name from the JS object, with no defaults filled in
		// here. A field left out of this list would never reach sendMessage. In the notification
		// wrapper, onMessageAttached is called directly, while both progress callbacks use
		// ?.invoke. The JS side may therefore omit the progress handlers, and their wrappers then
		// do nothing. When notification is null, null is passed and no wrapper is built.
		return this.__instance.sendMessage(ZIMMessage(
			type = messageJSON.type,
			extendedData = messageJSON.extendedData,
			localExtendedData = messageJSON.localExtendedData,
			mentionedUserIDs = messageJSON.mentionedUserIDs,
			isMentionAll = messageJSON.isMentionAll,
			message = messageJSON.message,
			title = messageJSON.title,
			summary = messageJSON.summary,
			messageList = messageJSON.messageList,
			combineID = messageJSON.combineID,
			subType = messageJSON.subType,
			searchedContent = messageJSON.searchedContent,
			messageInfoList = messageJSON.messageInfoList,
			fileLocalPath = messageJSON.fileLocalPath,
			fileDownloadUrl = messageJSON.fileDownloadUrl,
			fileName = messageJSON.fileName,
			fileSize = messageJSON.fileSize,
			fileUID = messageJSON.fileUID,
			thumbnailDownloadUrl = messageJSON.thumbnailDownloadUrl,
			thumbnailLocalPath = messageJSON.thumbnailLocalPath,
			largeImageDownloadUrl = messageJSON.largeImageDownloadUrl,
			largeImageLocalPath = messageJSON.largeImageLocalPath,
			originalImageWidth = messageJSON.originalImageWidth,
			originalImageHeight = messageJSON.originalImageHeight,
			thumbnailWidth = messageJSON.thumbnailWidth,
			thumbnailHeight = messageJSON.thumbnailHeight,
			largeImageWidth = messageJSON.largeImageWidth,
			largeImageHeight = messageJSON.largeImageHeight,
			audioDuration = messageJSON.audioDuration,
			videoDuration = messageJSON.videoDuration,
			videoFirstFrameDownloadUrl = messageJSON.videoFirstFrameDownloadUrl,
			videoFirstFrameLocalPath = messageJSON.videoFirstFrameLocalPath,
			videoFirstFrameWidth = messageJSON.videoFirstFrameWidth,
			videoFirstFrameHeight = messageJSON.videoFirstFrameHeight,
			revokeType = messageJSON.revokeType,
			revokeStatus = messageJSON.revokeStatus,
			revokeTimestamp = messageJSON.revokeTimestamp,
			operatedUserID = messageJSON.operatedUserID,
			revokeExtendedData = messageJSON.revokeExtendedData,
			originalMessageType = messageJSON.originalMessageType,
			originalTextMessageContent = messageJSON.originalTextMessageContent,
			event = messageJSON.event,
			operatedUser = messageJSON.operatedUser,
			targetUserList = messageJSON.targetUserList,
			changeInfo = messageJSON.changeInfo,
			localMessageID = messageJSON.localMessageID,
			messageID = messageJSON.messageID,
			senderUserID = messageJSON.senderUserID,
			timestamp = messageJSON.timestamp,
			conversationID = messageJSON.conversationID,
			conversationType = messageJSON.conversationType,
			direction = messageJSON.direction,
			sentStatus = messageJSON.sentStatus,
			orderKey = messageJSON.orderKey,
			messageSeq = messageJSON.messageSeq,
			receiptStatus = messageJSON.receiptStatus,
			reactions = messageJSON.reactions,
			isUserInserted = messageJSON.isUserInserted,
			isServerMessage = messageJSON.isServerMessage,
			isBroadcastMessage = messageJSON.isBroadcastMessage,
			isGroupTargetedMessage = messageJSON.isGroupTargetedMessage,
			editorUserID = messageJSON.editorUserID,
			editedTime = messageJSON.editedTime,
			pinnedUserID = messageJSON.pinnedUserID,
			pinnedTime = messageJSON.pinnedTime,
			rootRepliedCount = messageJSON.rootRepliedCount,
			repliedInfo = messageJSON.repliedInfo,
		), conversationID, conversationType, ZIMMessageSendConfig(priority = sendConfig.priority, hasReceipt = sendConfig.hasReceipt, isRetrySend = sendConfig.isRetrySend, isNotifyMentionedUsers = sendConfig.isNotifyMentionedUsers, disableUnreadMessageCount = sendConfig.disableUnreadMessageCount, pushConfig = sendConfig.pushConfig), if(notification != null) {ZIMMessageSendNotification(onMessageAttached = { message -> notification.onMessageAttached(message) }, onMediaUploadingProgress = { message, currentFileSize, totalFileSize -> notification.onMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize) }, onMultipleMediaUploadingProgress = { message, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize -> notification.onMultipleMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize) })} else {null}).toDeferred();
	}

}
