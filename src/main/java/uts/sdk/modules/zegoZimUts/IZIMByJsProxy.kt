/*
 * Bridges a JS-facing API onto one IZIM object. Most ByJs methods copy the fields they need out of
 * JSON-shaped arguments into native ZIM model and config objects, call the IZIM method of the same
 * name, and return that call's result converted with toDeferred. Every ZIMMessageJSONObject
 * argument is rebuilt into a ZIMMessage field by field. An optional JSON argument that is null
 * becomes a null native argument. Event registration methods wrap a UTSCallback in a typed Kotlin
 * function, cache that function in the callback's fnJS, and pass it to the IZIM listener setter.
 * The proxy's only field is __instance, which the constructor sets and every method reads when it
 * is called.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * The class is open, and so is every bridge method, so a subclass can replace one mapping and keep
 * the rest. The methods check nothing themselves. IDs, counts, Number codes and arrays reach IZIM
 * unchanged, and only their grouping into config objects is done here, so any range or validity
 * rule is whatever IZIM enforces.
 */
open class IZIMByJsProxy {

	/**
	 * The field is lateinit, but the only constructor assigns it, so it is initialized before any
	 * method can run. It is an open var that each method reads at call time. Assigning another
	 * IZIM later therefore redirects every later call, and it does not touch Deferred values that
	 * were already returned.
	 */
	open lateinit var __instance: IZIM;

	/**
	 * This is the sole constructor, so a proxy cannot exist without an IZIM. The reference is
	 * stored as given, and the proxy never creates another instance itself.
	 */
	constructor(ins: IZIM) {
		this.__instance = ins;
	}

	// * SDK
	open fun destroyByJs(): Unit {
		// This method is not suspend and returns nothing, so JS has no result to await. __instance
		// keeps pointing at the same object afterwards, and what later calls on it do is up to
		// IZIM.
		this.__instance.destroy();
	}

	/**
	 * Takes no arguments. The returned Deferred<Unit> only signals that IZIM's upload completed or
	 * failed, and carries no value.
	 */
	open suspend fun uploadLogByJs(): Deferred<Unit> {
		return this.__instance.uploadLog().toDeferred();
	}

	/**
	 * Only endTime is copied from the JSON config into ZIMFileCacheQueryConfig, and any other keys
	 * on the JSON object are not passed along. clearLocalFileCacheByJs below follows the same
	 * one-field pattern with its own config type.
	 */
	open suspend fun queryLocalFileCacheByJs(config: ZIMFileCacheQueryConfigJSONObject): Deferred<ZIMFileCacheQueriedResult> {
		return this.__instance.queryLocalFileCache(ZIMFileCacheQueryConfig(endTime = config.endTime)).toDeferred();
	}

	open suspend fun clearLocalFileCacheByJs(config: ZIMFileCacheClearConfigJSONObject): Deferred<Unit> {
		return this.__instance.clearLocalFileCache(ZIMFileCacheClearConfig(endTime = config.endTime)).toDeferred();
	}

	// * User
	open suspend fun loginByJs(userID: String, config: ZIMLoginConfigJSONObject): Deferred<Unit> {
		// userID travels as its own argument, and the four login options are copied by name.
		// Because of that, reordering ZIMLoginConfig's constructor parameters would not change
		// which value lands where. No defaulting happens here: each field reaches IZIM exactly as
		// the JSON object holds it.
		return this.__instance.login(userID, ZIMLoginConfig(token = config.token, userName = config.userName, customStatus = config.customStatus, isOfflineLogin = config.isOfflineLogin)).toDeferred();
	}

	/**
	 * Synchronous like destroyByJs. It returns as soon as IZIM's logout returns and gives back no
	 * Deferred, so JS cannot await it the way it awaits loginByJs.
	 */
	open fun logoutByJs(): Unit {
		this.__instance.logout();
	}

	/**
	 * The token string is passed through unchanged. The renewal outcome comes back only as the
	 * Deferred result.
	 */
	open suspend fun renewTokenByJs(token: String): Deferred<ZIMTokenRenewedResult> {
		return this.__instance.renewToken(token).toDeferred();
	}

	/**
	 * This method and the three update methods after it share one shape. A single string argument
	 * goes straight to the IZIM method of the same name, with no trimming or empty-string check
	 * here.
	 */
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
		// Both platform lists are copied by name from the JSON rule into ZIMUserOfflinePushRule.
		// The arrays are passed as the JSON object holds them and are not rebuilt element by
		// element here.
		return this.__instance.updateUserOfflinePushRule(ZIMUserOfflinePushRule(onlinePlatforms = config.onlinePlatforms, notToReceiveOfflinePushPlatforms = config.notToReceiveOfflinePushPlatforms)).toDeferred();
	}

	/**
	 * Takes no arguments. The self info comes back only through the Deferred result.
	 */
	open suspend fun querySelfUserInfoByJs(): Deferred<ZIMSelfUserInfoQueriedResult> {
		return this.__instance.querySelfUserInfo().toDeferred();
	}

	open suspend fun queryUsersInfoByJs(userIDs: UTSArray<String>, config: ZIMUsersInfoQueryConfigJSONObject): Deferred<ZIMUsersInfoQueriedResult> {
		// The userIDs array is forwarded as received, so duplicates or an empty array reach IZIM
		// untouched. Only isQueryFromServer is read from the config.
		return this.__instance.queryUsersInfo(userIDs, ZIMUsersInfoQueryConfig(isQueryFromServer = config.isQueryFromServer)).toDeferred();
	}

	open suspend fun subscribeUsersStatusByJs(userIDs: UTSArray<String>, config: ZIMUserStatusSubscribeConfigJSONObject): Deferred<ZIMUsersStatusSubscribedResult> {
		// Only subscriptionDuration is taken from the config, and the user list is forwarded as
		// given. unsubscribeUsersStatusByJs and queryUsersStatusByJs below take the same kind of
		// array and no config at all.
		return this.__instance.subscribeUsersStatus(userIDs, ZIMUserStatusSubscribeConfig(subscriptionDuration = config.subscriptionDuration)).toDeferred();
	}

	open suspend fun unsubscribeUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusUnsubscribedResult> {
		return this.__instance.unsubscribeUsersStatus(userIDs).toDeferred();
	}

	open suspend fun queryUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusQueriedResult> {
		return this.__instance.queryUsersStatus(userIDs).toDeferred();
	}

	open suspend fun querySubscribedUserStatusListByJs(config: ZIMSubscribedUserStatusQueryConfigJSONObject): Deferred<ZIMSubscribedUserStatusListQueriedResult> {
		// Unlike the three methods above, this one takes its user list from inside the config
		// (config.userIDs) instead of as a separate argument.
		return this.__instance.querySubscribedUserStatusList(ZIMSubscribedUserStatusQueryConfig(userIDs = config.userIDs)).toDeferred();
	}

	// * Conversation
	open suspend fun queryConversationByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationQueriedResult> {
		// conversationType arrives as a JS Number and is forwarded as a Number. The proxy does no
		// conversion or range check.
		return this.__instance.queryConversation(conversationID, conversationType).toDeferred();
	}

	open suspend fun queryConversationListByJs(config: ZIMConversationQueryConfigJSONObject, filterOption: ZIMConversationFilterOptionJSONObject?): Deferred<ZIMConversationListQueriedResult> {
		// filterOption is optional. When JS passes null, the IZIM call gets null. Otherwise all
		// four filter fields are copied by name, so a filter object that sets only the unread flag
		// still yields a ZIMConversationFilterOption whose marks, conversationTypes and
		// pinnedFilter are whatever the JSON object returns for them.
		return this.__instance.queryConversationList(ZIMConversationQueryConfig(count = config.count, nextConversation = config.nextConversation), if(filterOption != null) {ZIMConversationFilterOption(marks = filterOption.marks, conversationTypes = filterOption.conversationTypes, isOnlyUnreadConversation = filterOption.isOnlyUnreadConversation, pinnedFilter = filterOption.pinnedFilter)} else {null}).toDeferred();
	}

	open suspend fun queryConversationPinnedListByJs(config: ZIMConversationQueryConfigJSONObject): Deferred<ZIMConversationPinnedListQueriedResult> {
		// Builds the same ZIMConversationQueryConfig shape as queryConversationListByJs, copying
		// count and nextConversation, but passes no filter argument at all.
		return this.__instance.queryConversationPinnedList(ZIMConversationQueryConfig(count = config.count, nextConversation = config.nextConversation)).toDeferred();
	}

	open suspend fun queryConversationTotalUnreadMessageCountByJs(config: ZIMConversationTotalUnreadMessageCountQueryConfigJSONObject): Deferred<ZIMConversationTotalUnreadMessageCountQueriedResult> {
		// Copies only marks and conversationTypes by name. Nothing else shapes the count query.
		return this.__instance.queryConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountQueryConfig(marks = config.marks, conversationTypes = config.conversationTypes)).toDeferred();
	}

	open suspend fun deleteConversationByJs(conversationID: String, conversationType: Number, config: ZIMConversationDeleteConfigJSONObject): Deferred<ZIMConversationDeletedResult> {
		// The conversation ID and type identify the conversation. The config adds one flag,
		// isAlsoDeleteServerConversation, copied by name.
		return this.__instance.deleteConversation(conversationID, conversationType, ZIMConversationDeleteConfig(isAlsoDeleteServerConversation = config.isAlsoDeleteServerConversation)).toDeferred();
	}

	open suspend fun deleteAllConversationsByJs(config: ZIMConversationDeleteConfigJSONObject): Deferred<Unit> {
		// Builds the same ZIMConversationDeleteConfig as deleteConversationByJs, but names no
		// conversation, so the flag goes to the IZIM call that covers all conversations.
		return this.__instance.deleteAllConversations(ZIMConversationDeleteConfig(isAlsoDeleteServerConversation = config.isAlsoDeleteServerConversation)).toDeferred();
	}

	open suspend fun deleteAllConversationMessagesByJs(config: ZIMMessageDeleteConfigJSONObject): Deferred<Unit> {
		// Uses the message delete config type, not the conversation one, and copies only
		// isAlsoDeleteServerMessage.
		return this.__instance.deleteAllConversationMessages(ZIMMessageDeleteConfig(isAlsoDeleteServerMessage = config.isAlsoDeleteServerMessage)).toDeferred();
	}

	open suspend fun clearConversationUnreadMessageCountByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationUnreadMessageCountClearedResult> {
		// Targets one conversation by ID and type. clearConversationTotalUnreadMessageCountByJs
		// below takes no arguments and returns Deferred<Unit> instead of a result object.
		return this.__instance.clearConversationUnreadMessageCount(conversationID, conversationType).toDeferred();
	}

	open suspend fun clearConversationTotalUnreadMessageCountByJs(): Deferred<Unit> {
		return this.__instance.clearConversationTotalUnreadMessageCount().toDeferred();
	}

	open suspend fun updateConversationPinnedStateByJs(isPinned: Boolean, conversationID: String, conversationType: Number): Deferred<ZIMConversationPinnedStateUpdatedResult> {
		// isPinned comes first, then the ID and type, and all three are forwarded to IZIM in that
		// same order.
		return this.__instance.updateConversationPinnedState(isPinned, conversationID, conversationType).toDeferred();
	}

	open suspend fun setConversationDraftByJs(conversationID: String, draft: String, conversationType: Number): Deferred<ZIMConversationDraftSetResult> {
		// The argument order is conversationID, draft, conversationType, which differs from the
		// ID-then-type pair used elsewhere. Values are forwarded by position, so JS callers must
		// match this order.
		return this.__instance.setConversationDraft(conversationID, draft, conversationType).toDeferred();
	}

	open suspend fun setConversationMarkByJs(mark: Number, isMarked: Boolean, conversations: UTSArray<ZIMConversationBaseInfoJSONObject>): Deferred<ZIMConversationMarkSetResult> {
		// Each JSON base-info item becomes a ZIMConversationBaseInfo carrying its ID and type. map
		// keeps the array's length and order: two items in give two native items in the same
		// positions, and an empty array gives an empty list, which IZIM receives as is.
		return this.__instance.setConversationMark(mark, isMarked, conversations.map({ item -> ZIMConversationBaseInfo(conversationID = item.conversationID, conversationType = item.conversationType) })).toDeferred();
	}

	open suspend fun setConversationNotificationStatusByJs(notificationStatus: Number, conversationID: String, conversationType: Number): Deferred<ZIMConversationNotificationStatusSetResult> {
		// notificationStatus comes first and is forwarded as the raw Number, without any check
		// against a set of allowed values.
		return this.__instance.setConversationNotificationStatus(notificationStatus, conversationID, conversationType).toDeferred();
	}

	// * Messages
	open suspend fun sendMessageByJs(messageJSON: ZIMMessageJSONObject, conversationID: String, conversationType: Number, sendConfig: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageSentResult> {
		// The JSON message is copied into ZIMMessage by named arguments, one per field, so this
		// copy does not depend on constructor parameter order, unlike the positional copies
		// further down. conversationID and conversationType reach IZIM twice, inside the message
		// and as separate arguments. The send config's six fields are copied by name. For a
		// non-null notification, onMessageAttached is called directly, while the two
		// upload-progress handlers go through ?.invoke, so a JS object without them skips those
		// reports. A null notification passes null.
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



  /**
   * Builds the native original message, reply message, send config and notification first, then
   * makes one IZIM call. Building these objects has no side effects, so their order among
   * themselves does not matter.
   */
  open suspend fun replyMessageByJs(originalMessage: ZIMMessageJSONObject, replyJSON: ZIMMessageJSONObject, config: ZIMMessageSendConfigJSONObject, sendNotification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageSentResult> {
    // This is a positional copy: each value lines up with a ZIMMessage constructor parameter by
    // position, in the order sendMessageByJs names them. If a constructor parameter were added or
    // reordered, every later value would shift, and the compiler would not object wherever
    // neighbouring types match.
    val message = ZIMMessage(originalMessage.type, originalMessage.extendedData, originalMessage.localExtendedData, originalMessage.mentionedUserIDs, originalMessage.isMentionAll, originalMessage.message, originalMessage.title, originalMessage.summary, originalMessage.messageList, originalMessage.combineID, originalMessage.subType, originalMessage.searchedContent, originalMessage.messageInfoList, originalMessage.fileLocalPath, originalMessage.fileDownloadUrl, originalMessage.fileName, originalMessage.fileSize, originalMessage.fileUID, originalMessage.thumbnailDownloadUrl, originalMessage.thumbnailLocalPath, originalMessage.largeImageDownloadUrl, originalMessage.largeImageLocalPath, originalMessage.originalImageWidth, originalMessage.originalImageHeight, originalMessage.thumbnailWidth, originalMessage.thumbnailHeight, originalMessage.largeImageWidth, originalMessage.largeImageHeight, originalMessage.audioDuration, originalMessage.videoDuration, originalMessage.videoFirstFrameDownloadUrl, originalMessage.videoFirstFrameLocalPath, originalMessage.videoFirstFrameWidth, originalMessage.videoFirstFrameHeight, originalMessage.revokeType, originalMessage.revokeStatus, originalMessage.revokeTimestamp, originalMessage.operatedUserID, originalMessage.revokeExtendedData, originalMessage.originalMessageType, originalMessage.originalTextMessageContent, originalMessage.event, originalMessage.operatedUser, originalMessage.targetUserList, originalMessage.changeInfo, originalMessage.localMessageID, originalMessage.messageID, originalMessage.senderUserID, originalMessage.timestamp, originalMessage.conversationID, originalMessage.conversationType, originalMessage.direction, originalMessage.sentStatus, originalMessage.orderKey, originalMessage.messageSeq, originalMessage.receiptStatus, originalMessage.reactions, originalMessage.isUserInserted, originalMessage.isServerMessage, originalMessage.isBroadcastMessage, originalMessage.isGroupTargetedMessage, originalMessage.editorUserID, originalMessage.editedTime, originalMessage.pinnedUserID, originalMessage.pinnedTime, originalMessage.rootRepliedCount, originalMessage.repliedInfo)
    // The reply gets the same positional copy from replyJSON. Both messages exist before IZIM sees
    // either one.
    val replyMessage = ZIMMessage(replyJSON.type, replyJSON.extendedData, replyJSON.localExtendedData, replyJSON.mentionedUserIDs, replyJSON.isMentionAll, replyJSON.message, replyJSON.title, replyJSON.summary, replyJSON.messageList, replyJSON.combineID, replyJSON.subType, replyJSON.searchedContent, replyJSON.messageInfoList, replyJSON.fileLocalPath, replyJSON.fileDownloadUrl, replyJSON.fileName, replyJSON.fileSize, replyJSON.fileUID, replyJSON.thumbnailDownloadUrl, replyJSON.thumbnailLocalPath, replyJSON.largeImageDownloadUrl, replyJSON.largeImageLocalPath, replyJSON.originalImageWidth, replyJSON.originalImageHeight, replyJSON.thumbnailWidth, replyJSON.thumbnailHeight, replyJSON.largeImageWidth, replyJSON.largeImageHeight, replyJSON.audioDuration, replyJSON.videoDuration, replyJSON.videoFirstFrameDownloadUrl, replyJSON.videoFirstFrameLocalPath, replyJSON.videoFirstFrameWidth, replyJSON.videoFirstFrameHeight, replyJSON.revokeType, replyJSON.revokeStatus, replyJSON.revokeTimestamp, replyJSON.operatedUserID, replyJSON.revokeExtendedData, replyJSON.originalMessageType, replyJSON.originalTextMessageContent, replyJSON.event, replyJSON.operatedUser, replyJSON.targetUserList, replyJSON.changeInfo, replyJSON.localMessageID, replyJSON.messageID, replyJSON.senderUserID, replyJSON.timestamp, replyJSON.conversationID, replyJSON.conversationType, replyJSON.direction, replyJSON.sentStatus, replyJSON.orderKey, replyJSON.messageSeq, replyJSON.receiptStatus, replyJSON.reactions, replyJSON.isUserInserted, replyJSON.isServerMessage, replyJSON.isBroadcastMessage, replyJSON.isGroupTargetedMessage, replyJSON.editorUserID, replyJSON.editedTime, replyJSON.pinnedUserID, replyJSON.pinnedTime, replyJSON.rootRepliedCount, replyJSON.repliedInfo)
    // These are the same six send options as in sendMessageByJs, passed here by position:
    // priority, hasReceipt, isRetrySend, isNotifyMentionedUsers, disableUnreadMessageCount,
    // pushConfig.
    val configModel = ZIMMessageSendConfig(config.priority, config.hasReceipt, config.isRetrySend, config.isNotifyMentionedUsers, config.disableUnreadMessageCount, config.pushConfig)
    // Same notification wrapping as sendMessageByJs. The lambdas only forward their arguments, so
    // a progress report of 300 and 1000 reaches JS as 300 and 1000 after the message. If the JS
    // object has no progress handler, ?.invoke does nothing.
    val notification = if (sendNotification != null) ZIMMessageSendNotification( { message -> sendNotification.onMessageAttached(message) }, { message, currentFileSize, totalFileSize -> sendNotification.onMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize) }, { message, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize -> sendNotification.onMultipleMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize) }) else null

    // The original message goes first and the reply second. Swapping them would still compile,
    // because both are ZIMMessage.
    return __instance.replyMessage(message, replyMessage, configModel, notification).toDeferred()
  }

  /**
   * Rebuilds the message and notification as replyMessageByJs does, then hands them to IZIM's
   * editMessage together with a ZIMMessageEditConfig constructed without arguments.
   */
  open suspend fun editMessageByJs(messageJSON: ZIMMessageJSONObject, editConfig: ZIMMessageEditConfigJSONObject, sendNotification: ZIMMessageSendNotificationJSONObject?): Deferred<ZIMMessageEditedResult> {
    // The edited content travels in this rebuilt message, which uses the same positional field
    // order as every other message copy in this class.
    val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
    val configModel = ZIMMessageEditConfig()
    // Same three-lambda notification as the send and reply paths, or null when JS passes none.
    val notification = if (sendNotification != null) ZIMMessageSendNotification( { message -> sendNotification.onMessageAttached(message) }, { message, currentFileSize, totalFileSize -> sendNotification.onMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize) }, { message, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize -> sendNotification.onMultipleMediaUploadingProgress?.invoke(message, currentFileSize, totalFileSize, messageInfoIndex, currentIndexFileSize, totalIndexFileSize) }) else null

    return __instance.editMessage(message, configModel, notification).toDeferred()
  }

  /**
   * Cancelling needs a full ZIMMessage, not just an ID, so the whole JSON message is copied before
   * IZIM's cancelSendingMessage is called with a ZIMSendingMessageCancelConfig built without
   * arguments.
   */
  open suspend fun cancelSendingMessageByJs(messageJSON: ZIMMessageJSONObject, cancelConfig: ZIMSendingMessageCancelConfigJSONObject): Deferred<Unit> {
    val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
    val configModel = ZIMSendingMessageCancelConfig()
    return __instance.cancelSendingMessage(message, configModel).toDeferred()
  }


/**
 * Each ...ByJs method turns JSON-shaped arguments into the native ZIM types, calls the same-named
 * method on the object from __instance, and returns its result as a Deferred. The instance is
 * fetched on every call, not cached in this proxy.
 */

  open suspend fun downloadMediaFileByJs (jsonMessage:ZIMMessageJSONObject, fileType:Number, downloadConfig:ZIMMediaDownloadConfigJSONObject, callback: UTSCallback): Deferred<ZIMMediaDownloadedResult> {
    // The instance is read once into _this, so the whole method uses the same IZIM even if
    // __instance is reassigned meanwhile. The other _this methods below do the same.
    var _this = this.__instance
    // Positional copy of the message whose media is being downloaded, in the same field order as
    // the other copies.
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    // Only messageInfoIndex is copied, by position, into ZIMMediaDownloadConfig. fileType goes to
    // IZIM separately as the raw Number.
    var config = ZIMMediaDownloadConfig(downloadConfig.messageInfoIndex)
    // 定义回调函数
      return _this.downloadMediaFile(message, fileType, config,if(callback.fnJS != null){callback.fnJS as (ZIMMessage, Number, Number) -> Unit }else{callback.fnJS = fun(message: ZIMMessage,currentFileSize: Number,totalFileSize: Number){ 
        // Forwards the message, the current size and the total size in that order. A report of
        // 2048 and 8192 reaches JS as those two numbers after the message, with no ratio computed
        // here.
        callback.invoke(message, currentFileSize, totalFileSize)
      }
      // fnJS was assigned just above, so the !! cannot see null here. The block's value is the
      // wrapper that was just stored.
      callback.fnJS!! as (ZIMMessage, Number, Number) -> Unit}).toDeferred()
}

/**
 * Same shape as downloadMediaFileByJs, without a message: a file path, a config, and a progress
 * callback cached in fnJS.
 */
open suspend fun importLocalMessagesByJs (filePath:String, importConfig:ZIMMessageImportConfigJSONObject, callback: UTSCallback): Deferred<Unit> {
    var _this = this.__instance
    var config = ZIMMessageImportConfig()
    // 定义回调函数
      return _this.importLocalMessages(filePath, config,if(callback.fnJS != null){callback.fnJS as (Number, Number) -> Unit }else{callback.fnJS = fun(importedMessageCount: Number,totalMessageCount: Number){ 
        // Passes the imported count and the total count unchanged. Progress such as 40 of 100
        // reaches JS as 40 and 100, and any percentage is left to JS.
        callback.invoke(importedMessageCount, totalMessageCount)
      }
      // Reads back the wrapper stored one step earlier, which cannot be null at this point.
      callback.fnJS!! as (Number, Number) -> Unit}).toDeferred()
}

/**
 * Mirrors importLocalMessagesByJs in the other direction, with an export config and the same fnJS
 * caching of the progress wrapper.
 */
open suspend fun exportLocalMessagesByJs (filePath:String, exportConfig:ZIMMessageExportConfigJSONObject, callback: UTSCallback): Deferred<Unit> {
    var _this = this.__instance
    var config = ZIMMessageExportConfig()
    // 定义回调函数
      return _this.exportLocalMessages(filePath, config,if(callback.fnJS != null){callback.fnJS as (Number, Number) -> Unit }else{callback.fnJS = fun(exportedMessageCount: Number,totalMessageCount: Number){ 
        // exportedMessageCount comes first, then totalMessageCount. A report of 0 and 0 is
        // forwarded the same way, because no division happens here.
        callback.invoke(exportedMessageCount, totalMessageCount)
      }
      // Returns the wrapper just stored in fnJS, cast to the two-number listener type.
      callback.fnJS!! as (Number, Number) -> Unit}).toDeferred()
}

/**
 * Each element of array becomes a ZIMMessage. The conversation is also named by conversationID and
 * conversationType, separately from each message's own fields.
 */
open suspend fun deleteMessagesByJs (array:UTSArray<ZIMMessageJSONObject>, conversationID:String, conversationType:Number, deleteConfig:ZIMMessageDeleteConfigJSONObject): Deferred<ZIMMessageDeletedResult> {
    var _this = this.__instance
    
    // map keeps order and length, so three JSON messages give three ZIMMessage objects in the same
    // order, and an empty array gives an empty list for IZIM.
    return _this.deleteMessages(array.map(fun(item:ZIMMessageJSONObject):ZIMMessage {
      // Positional per-item copy, using the field order shared by every other ZIMMessage copy in
      // this class.
      return ZIMMessage( item.type,item.extendedData,item.localExtendedData,item.mentionedUserIDs,item.isMentionAll,item.message,item.title,item.summary,item.messageList,item.combineID,item.subType,item.searchedContent,item.messageInfoList,item.fileLocalPath,item.fileDownloadUrl,item.fileName,item.fileSize,item.fileUID,item.thumbnailDownloadUrl,item.thumbnailLocalPath,item.largeImageDownloadUrl,item.largeImageLocalPath,item.originalImageWidth,item.originalImageHeight,item.thumbnailWidth,item.thumbnailHeight,item.largeImageWidth,item.largeImageHeight,item.audioDuration,item.videoDuration,item.videoFirstFrameDownloadUrl,item.videoFirstFrameLocalPath,item.videoFirstFrameWidth,item.videoFirstFrameHeight,item.revokeType,item.revokeStatus,item.revokeTimestamp,item.operatedUserID,item.revokeExtendedData,item.originalMessageType,item.originalTextMessageContent,item.event,item.operatedUser,item.targetUserList,item.changeInfo,item.localMessageID,item.messageID,item.senderUserID,item.timestamp,item.conversationID,item.conversationType,item.direction,item.sentStatus,item.orderKey,item.messageSeq,item.receiptStatus,item.reactions,item.isUserInserted,item.isServerMessage,item.isBroadcastMessage,item.isGroupTargetedMessage,item.editorUserID,item.editedTime,item.pinnedUserID,item.pinnedTime,item.rootRepliedCount,item.repliedInfo)
    }), conversationID, conversationType, ZIMMessageDeleteConfig(deleteConfig.isAlsoDeleteServerMessage)).toDeferred()
}

open suspend fun deleteAllMessageByJs (conversationID:String, conversationType:Number, deleteConfig:ZIMMessageDeleteConfigJSONObject): Deferred<ZIMMessageDeletedResult> {
    var _this = this.__instance
    
    // No message list is needed: the conversation ID and type select the messages. Only
    // isAlsoDeleteServerMessage is copied, by position, into the config.
    return _this.deleteAllMessage(conversationID, conversationType, ZIMMessageDeleteConfig(deleteConfig.isAlsoDeleteServerMessage)).toDeferred()
}

open suspend fun queryHistoryMessageByJs (conversationID:String, conversationType:Number, queryConfig:ZIMMessageQueryConfigJSONObject): Deferred<ZIMMessageQueriedResult> {
    var _this = this.__instance
    
    // count, reverse and nextMessage are passed by position, in that order, to
    // ZIMMessageQueryConfig. nextMessage is handed over as the JSON object holds it and is not
    // rebuilt into a ZIMMessage here.
    return _this.queryHistoryMessage(conversationID, conversationType, ZIMMessageQueryConfig(queryConfig.count, queryConfig.reverse, queryConfig.nextMessage)).toDeferred()
}

open suspend fun queryMessagesByJs (array:UTSArray<Number>, conversationID:String, conversationType:Number): Deferred<ZIMMessageQueriedResult> {
    var _this = this.__instance
    
    // The Number array is forwarded as received, with no deduplication or sorting in the proxy.
    return _this.queryMessages(array, conversationID, conversationType).toDeferred()
}

open suspend fun insertMessageToLocalDBByJs (jsonMessage:ZIMMessageJSONObject, conversationID:String, conversationType:Number, senderUserID:String): Deferred<ZIMMessageInsertedResult> {
    var _this = this.__instance
    // The message to store locally is rebuilt by position, like the others.
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    // senderUserID is passed as its own argument even though the JSON message also has a
    // senderUserID field. Both reach IZIM, each from its own source.
    return _this.insertMessageToLocalDB(message, conversationID, conversationType, senderUserID).toDeferred()
}

open suspend fun updateMessageLocalExtendedDataByJs (localExtendedData:String, jsonMessage:ZIMMessageJSONObject): Deferred<ZIMMessageLocalExtendedDataUpdatedResult> {
    var _this = this.__instance
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    // The new localExtendedData string comes first, then the message. The message's own
    // localExtendedData field is also copied, so IZIM receives the value inside the message as
    // well as the new one passed beside it.
    return _this.updateMessageLocalExtendedData(localExtendedData, message).toDeferred()
}

open suspend fun revokeMessageByJs (jsonMessage:ZIMMessageJSONObject, revokeConfig:ZIMMessageRevokeConfigJSONObject): Deferred<ZIMMessageRevokedResult> {
    var _this = this.__instance
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    // Only revokeExtendedData and pushConfig are copied, by position, into ZIMMessageRevokeConfig.
    return _this.revokeMessage(message, ZIMMessageRevokeConfig(revokeConfig.revokeExtendedData, revokeConfig.pushConfig)).toDeferred()
}

open suspend fun queryCombineMessageDetailByJs (jsonMessage:ZIMMessageJSONObject): Deferred<ZIMCombineMessageDetailQueriedResult> {
    var _this = this.__instance
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    // Takes just the rebuilt message. The detail comes back only in the Deferred result.
    return _this.queryCombineMessageDetail(message).toDeferred()
}


// This file holds part 4 of the IZIMByJsProxy class: the suspend helpers that wrap ZIM message,
// receipt, reaction, reply and room calls and return them as deferred results.
    /**
     * Invokes the SDK operation mapped as `pinMessageByJs`.
     *
     * @param messageJson The `messageJson` value.
     * @param flag The `flag` value.
     * @returns An asynchronous value for `Unit`.
     */
    open suspend fun pinMessageByJs(messageJson: ZIMMessageJSONObject, flag: Boolean): Deferred<Unit> {
        // The boolean flag, passed after the message, chooses the pin state. The message is
        // rebuilt by position from messageJson first.
        return __instance.pinMessage(ZIMMessage(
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
        // No message copy is needed: the conversation ID and type alone select the pinned list.
        return __instance.queryPinnedMessageList(conversationID, conversationType).toDeferred();
    }

    /**
     * Invokes the SDK operation mapped as `sendConversationMessageReceiptReadByJs`.
     *
     * @param conversationID The `conversationID` value.
     * @param conversationType The `conversationType` value.
     * @returns An asynchronous value for `ZIMConversationMessageReceiptReadSentResult`.
     */
    open suspend fun sendConversationMessageReceiptReadByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationMessageReceiptReadSentResult> {
        // Reports a whole conversation by ID and type alone. sendMessageReceiptsReadByJs below
        // needs the individual messages instead.
        return __instance.sendConversationMessageReceiptRead(conversationID, conversationType).toDeferred();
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
        // Each JSON message is mapped to a ZIMMessage in order, and an empty array gives an empty
        // list. The conversation is named again by the two trailing arguments.
        return __instance.sendMessageReceiptsRead(messages.map(fun(message): ZIMMessage {
            // Inside the lambda the parameter is called message, the same name as the field it
            // copies, so message.message is the text field of the current item.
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
        // Same per-message mapping as sendMessageReceiptsReadByJs, but it feeds IZIM's receipt
        // query instead of the read report.
        return __instance.queryMessageReceiptsInfo(messages.map(fun(message): ZIMMessage {
            // Positional copy for each element, in the shared field order.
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
        // Rebuilds the message by position, then copies count and nextFlag by position into
        // ZIMGroupMessageReceiptMemberQueryConfig. The group is named by groupID as its own
        // argument.
        return __instance.queryGroupMessageReceiptReadMemberList(ZIMMessage(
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
        // Identical to the read-member query apart from the IZIM method it calls. Both build
        // ZIMGroupMessageReceiptMemberQueryConfig from count and nextFlag.
        return __instance.queryGroupMessageReceiptUnreadMemberList(ZIMMessage(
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
        // reactionType is the first argument and the message the second, the reverse of the
        // message-then-flag order in pinMessageByJs.
        return __instance.addMessageReaction(reactionType, ZIMMessage(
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
        // Same argument order as addMessageReactionByJs: the reaction type string, then the
        // rebuilt message.
        return __instance.deleteMessageReaction(reactionType, ZIMMessage(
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
        // The config carries reactionType, count and nextFlag, copied by position in that order.
        // Here the reaction type sits inside the config rather than being a separate argument.
        return __instance.queryMessageReactionUserList(ZIMMessage(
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
        // After the message is rebuilt, count and nextFlag are copied by position into
        // ZIMMessageRepliedListQueryConfig.
        return __instance.queryMessageRepliedList(ZIMMessage(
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
        // Room info is built from roomID and roomName by position, and no other room fields are
        // read.
        return __instance.createRoom(ZIMRoomInfo(
            roomInfoJson.roomID, 
            roomInfoJson.roomName
        ), if (advancedConfig != null) {
            // This object is built only when JS passed a config, with roomAttributes and
            // roomDestroyDelayTime copied by position. The trailing semicolon does not change the
            // value of the if branch.
            ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime);
        } else {
            // A null advancedConfig becomes a null argument, so IZIM gets no advanced config
            // rather than an empty one.
            null;
        }).toDeferred();
    }

// Suspend wrappers that forward room, group and group member calls to the IZIM instance.
	/**
	 * __instance is looked up again on every call, so nothing is cached in this proxy. Each
	 * result is handed back through toDeferred, not awaited here.
	 */
	open suspend fun enterRoomByJs(roomInfo: ZIMRoomInfoJSONObject, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomEnteredResult> {
		// Uses the function-call form of toDeferred around the IZIM result instead of the
		// extension form used above. The room info and optional advanced config are built exactly
		// as in createRoomByJs.
		return toDeferred(__instance.enterRoom(ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), if (advancedConfig != null) {
			// The same two advanced fields, copied only when the JSON config exists.
			ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime);
		} else {
			// With no JSON config, IZIM receives null here.
			null;
		}))
	}
	
	open suspend fun switchRoomByJs(roomID: String, roomInfo: ZIMRoomInfoJSONObject, leaveCurrent: Boolean, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomSwitchedResult> {
		// roomID goes first as its own argument, separate from the ZIMRoomInfo built from
		// roomInfo.roomID and roomInfo.roomName. leaveCurrent is forwarded as given, and the
		// optional advanced config follows the createRoomByJs rule.
		return toDeferred(__instance.switchRoom(roomID, ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), leaveCurrent, if (advancedConfig != null) {
			ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime);
		} else {
			// With no advanced config, a null argument is passed, as in enterRoomByJs.
			null;
		}))
	}
	
	open suspend fun joinRoomByJs(roomID: String): Deferred<ZIMRoomJoinedResult> {
		// Joining needs only the room ID, so no info or config is built.
		return toDeferred(__instance.joinRoom(roomID))
	}
	
	open suspend fun leaveRoomByJs(roomID: String): Deferred<ZIMRoomLeftResult> {
		// leaveRoomByJs and leaveAllRoomByJs below differ only in scope: one takes a room ID and
		// the other takes no argument.
		return toDeferred(__instance.leaveRoom(roomID))
	}
	
	open suspend fun leaveAllRoomByJs(): Deferred<ZIMRoomAllLeftResult> {
		// Takes no arguments; the result type is specific to leaving all rooms.
		return toDeferred(__instance.leaveAllRoom())
	}
	
	open suspend fun queryRoomMembersByJs(userIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersQueriedResult> {
		// The user IDs come first and the room second, both forwarded as given.
		return toDeferred(__instance.queryRoomMembers(userIDs, roomID))
	}
	
	open suspend fun queryRoomMemberListByJs(roomID: String, config: ZIMRoomMemberQueryConfigJSONObject): Deferred<ZIMRoomMemberQueriedResult> {
		// Paged query: count and nextFlag are copied by position into ZIMRoomMemberQueryConfig.
		return toDeferred(__instance.queryRoomMemberList(roomID, ZIMRoomMemberQueryConfig(config.count, config.nextFlag)))
	}
	
	open suspend fun queryRoomOnlineMemberCountByJs(roomID: String): Deferred<ZIMRoomOnlineMemberCountQueriedResult> {
		// Only the room ID is needed, and the count arrives in the Deferred result.
		return toDeferred(__instance.queryRoomOnlineMemberCount(roomID))
	}
	
	open suspend fun setRoomAttributesByJs(attributes: UTSJSONObject, roomID: String, config: ZIMRoomAttributesSetConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
		// attributes is passed as the raw UTSJSONObject and is not converted key by key. The
		// config's isForce, isUpdateOwner and isDeleteAfterOwnerLeft are copied by position in
		// that order.
		return toDeferred(__instance.setRoomAttributes(attributes, roomID, ZIMRoomAttributesSetConfig(config.isForce, config.isUpdateOwner, config.isDeleteAfterOwnerLeft)))
	}
	
	open suspend fun deleteRoomAttributesByJs(keys: UTSArray<String>, roomID: String, config: ZIMRoomAttributesDeleteConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
		// The delete config carries only isForce. keys, the array of attribute names, is forwarded
		// as given.
		return toDeferred(__instance.deleteRoomAttributes(keys, roomID, ZIMRoomAttributesDeleteConfig(config.isForce)))
	}
	
	open fun beginRoomAttributesBatchOperationByJs(roomID: String, config: ZIMRoomAttributesBatchOperationConfigJSONObject) {
		// This method is not suspend and returns nothing to JS. Its config copies the same three
		// flags as setRoomAttributesByJs. endRoomAttributesBatchOperationByJs is the suspend
		// counterpart that returns a result.
		return __instance.beginRoomAttributesBatchOperation(roomID, ZIMRoomAttributesBatchOperationConfig(config.isForce, config.isUpdateOwner, config.isDeleteAfterOwnerLeft))
	}
	
	open suspend fun endRoomAttributesBatchOperationByJs(roomID: String): Deferred<ZIMRoomAttributesBatchOperatedResult> {
		// Only the room ID is passed, and the batch outcome comes back as the Deferred result.
		return toDeferred(__instance.endRoomAttributesBatchOperation(roomID))
	}
	
	open suspend fun queryRoomAllAttributesByJs(roomID: String): Deferred<ZIMRoomAttributesQueriedResult> {
		// Reads every attribute of one room. No key list is taken.
		return toDeferred(__instance.queryRoomAllAttributes(roomID))
	}
	
	open suspend fun setRoomMembersAttributesByJs(attributes: UTSJSONObject, userIDs: UTSArray<String>, roomID: String, config: ZIMRoomMemberAttributesSetConfigJSONObject): Deferred<ZIMRoomMembersAttributesOperatedResult> {
		// The member-attributes config holds only isDeleteAfterOwnerLeft. attributes, userIDs and
		// roomID are forwarded as given.
		return toDeferred(__instance.setRoomMembersAttributes(attributes, userIDs, roomID, ZIMRoomMemberAttributesSetConfig(config.isDeleteAfterOwnerLeft)))
	}
	
	open suspend fun queryRoomMembersAttributesByJs(userIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersAttributesQueriedResult> {
		// The user list comes before the room ID, and both pass through unchanged.
		return toDeferred(__instance.queryRoomMembersAttributes(userIDs, roomID))
	}
	
	open suspend fun queryRoomMemberAttributesListByJs(roomID: String, config: ZIMRoomMemberAttributesQueryConfigJSONObject): Deferred<ZIMRoomMemberAttributesListQueriedResult> {
		// Paged listing of member attributes, with count and nextFlag copied by position.
		return toDeferred(
			__instance.queryRoomMemberAttributesList(roomID, ZIMRoomMemberAttributesQueryConfig(config.count, config.nextFlag))
				
		)
	}
	
	open suspend fun createGroupByJs(groupInfo: ZIMGroupInfoJSONObject, userIDs: UTSArray<String>, advancedConfig: ZIMGroupAdvancedConfigJSONObject?): Deferred<ZIMGroupCreatedResult> {
		// Group info is built from groupID, groupName and groupAvatarUrl by position. The userIDs
		// array is forwarded as given.
		return toDeferred(__instance.createGroup(ZIMGroupInfo(groupInfo.groupID, groupInfo.groupName, groupInfo.groupAvatarUrl), userIDs, if (advancedConfig != null) {
			// When JS passes a config, all six advanced fields are copied by position:
			// groupNotice, groupAttributes, maxMemberCount, joinMode, inviteMode, beInviteMode.
			ZIMGroupAdvancedConfig(advancedConfig.groupNotice, advancedConfig.groupAttributes, advancedConfig.maxMemberCount, advancedConfig.joinMode, advancedConfig.inviteMode, advancedConfig.beInviteMode);
		} else {
			// Without a config, IZIM receives null.
			null;
		}))
	}
	
	open suspend fun joinGroupByJs(groupID: String): Deferred<ZIMGroupJoinedResult> {
		// joinGroupByJs, leaveGroupByJs and dismissGroupByJs each take only the group ID.
		return toDeferred(__instance.joinGroup(groupID))
	}
	
	open suspend fun leaveGroupByJs(groupID: String): Deferred<ZIMGroupLeftResult> {
		return toDeferred(__instance.leaveGroup(groupID))
	}
	
	open suspend fun dismissGroupByJs(groupID: String): Deferred<ZIMGroupDismissedResult> {
		return toDeferred(__instance.dismissGroup(groupID))
	}
	
	open suspend fun queryGroupInfoByJs(groupID: String): Deferred<ZIMGroupInfoQueriedResult> {
		// Looks up one group by ID. The info comes back in the result object.
		return toDeferred(__instance.queryGroupInfo(groupID))
	}
	
	open suspend fun queryGroupListByJs(): Deferred<ZIMGroupListQueriedResult> {
		// Takes no arguments; the whole group list arrives in the result.
		return toDeferred(__instance.queryGroupList())
	}
	
	open suspend fun updateGroupNameByJs(groupID: String, groupName: String): Deferred<ZIMGroupNameUpdatedResult> {
		// The four update methods starting here take the group ID first and the new value second,
		// and forward both unchanged.
		return toDeferred(__instance.updateGroupName(groupID, groupName))
	}
	
	open suspend fun updateGroupAvatarUrlByJs(groupID: String, avatarUrl: String): Deferred<ZIMGroupAvatarUrlUpdatedResult> {
		return toDeferred(__instance.updateGroupAvatarUrl(groupID, avatarUrl))
	}
	
	open suspend fun updateGroupNoticeByJs(groupID: String, notice: String): Deferred<ZIMGroupNoticeUpdatedResult> {
		return toDeferred(__instance.updateGroupNotice(groupID, notice))
	}
	
	open suspend fun updateGroupAliasByJs(groupID: String, alias: String): Deferred<ZIMGroupAliasUpdatedResult> {
		return toDeferred(__instance.updateGroupAlias(groupID, alias))
	}
	
	open suspend fun muteGroupByJs(isMute: Boolean, groupID: String, config: ZIMGroupMuteConfigJSONObject): Deferred<ZIMGroupMutedResult> {
		// isMute comes first. The config's mode, duration and roles are copied by position.
		return toDeferred(__instance.muteGroup(isMute, groupID, ZIMGroupMuteConfig(config.mode, config.duration, config.roles)))
	}
	
	open suspend fun setGroupAttributesByJs(attributes: UTSJSONObject, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
		// attributes is handed over as the raw UTSJSONObject, followed by groupID.
		return toDeferred(__instance.setGroupAttributes(attributes, groupID))
	}
	
	open suspend fun deleteGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
		// deleteGroupAttributesByJs and queryGroupAttributesByJs both take a keys array first and
		// the group ID second.
		return toDeferred(__instance.deleteGroupAttributes(keys, groupID))
	}
	
	open suspend fun queryGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
		return toDeferred(__instance.queryGroupAttributes(keys, groupID))
	}
	
	open suspend fun queryGroupAllAttributesByJs(groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
		// Reads all attributes of the group, so no key list is needed.
		return toDeferred(__instance.queryGroupAllAttributes(groupID))
	}
	
	open suspend fun setGroupMemberRoleByJs(role: Number, groupID: String, userID: String): Deferred<ZIMGroupMemberRoleUpdatedResult> {
		// role is forwarded as the raw Number, ahead of groupID and userID.
		return toDeferred(__instance.setGroupMemberRole(role, groupID, userID))
	}
	
	open suspend fun setGroupMemberNicknameByJs(groupID: String, userID: String, nickname: String): Deferred<ZIMGroupMemberNicknameUpdatedResult> {
		// The order is groupID, userID, nickname, unlike setGroupMemberRoleByJs, which puts its
		// value first.
		return toDeferred(__instance.setGroupMemberNickname(groupID, userID, nickname))
	}
	
	open suspend fun transferGroupOwnerByJs(groupID: String, toUserID: String): Deferred<ZIMGroupOwnerTransferredResult> {
		// Takes the group ID and then the user ID of the new owner, both forwarded unchanged.
		return toDeferred(__instance.transferGroupOwner(groupID, toUserID))
	}
	
	open suspend fun inviteUsersIntoGroupByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupUsersInvitedResult> {
		// In both inviteUsersIntoGroupByJs and kickGroupMembersByJs, the user list comes before
		// the group ID.
		return toDeferred(__instance.inviteUsersIntoGroup(userIDs, groupID))
	}
	
	open suspend fun kickGroupMembersByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupMemberKickedResult> {
		return toDeferred(__instance.kickGroupMembers(userIDs, groupID))
	}
	
	open suspend fun queryGroupMemberCountByJs(groupID: String): Deferred<ZIMGroupMemberCountQueriedResult> {
		// Only the group ID is passed. The count is read from the result.
		return toDeferred(__instance.queryGroupMemberCount(groupID))
	}
	
	open suspend fun queryGroupMemberInfoByJs(groupID: String, userID: String): Deferred<ZIMGroupMemberInfoQueriedResult> {
		// The group ID and then the user ID select one member's info.
		return toDeferred(__instance.queryGroupMemberInfo(groupID, userID))
	}
	
	open suspend fun queryGroupMemberListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberListQueriedResult> {
		// count and nextFlag are copied by position into ZIMGroupMemberQueryConfig.
		// queryGroupMemberMutedListByJs below builds the same config type.
		return toDeferred(__instance.queryGroupMemberList(groupID, ZIMGroupMemberQueryConfig(config.count, config.nextFlag)))
	}
	
	open suspend fun muteGroupMembersByJs(isMute: Boolean, userIDs: UTSArray<String>, groupID: String, config: ZIMGroupMemberMuteConfigJSONObject): Deferred<ZIMGroupMembersMutedResult> {
		// The member mute config carries only duration. isMute and the user list come first in the
		// argument list.
		return toDeferred(__instance.muteGroupMembers(isMute, userIDs, groupID, ZIMGroupMemberMuteConfig(config.duration)))
	}
	
	open suspend fun queryGroupMemberMutedListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberMutedListQueriedResult> {
		// Reuses ZIMGroupMemberQueryConfig from the plain member list, with the same two paging
		// fields.
		return toDeferred(__instance.queryGroupMemberMutedList(groupID, ZIMGroupMemberQueryConfig(config.count, config.nextFlag)))
	}
	
	open suspend fun updateGroupJoinModeByJs(joinMode: Number, groupID: String): Deferred<ZIMGroupJoinModeUpdatedResult> {
		// updateGroupJoinModeByJs, updateGroupInviteModeByJs and updateGroupBeInviteModeByJs pass
		// the mode Number first and the group ID second, with no check on the value.
		return toDeferred(__instance.updateGroupJoinMode(joinMode, groupID))
	}
	
	open suspend fun updateGroupInviteModeByJs(inviteMode: Number, groupID: String): Deferred<ZIMGroupInviteModeUpdatedResult> {
		return toDeferred(__instance.updateGroupInviteMode(inviteMode, groupID))
	}
	
	open suspend fun updateGroupBeInviteModeByJs(beInviteMode: Number, groupID: String): Deferred<ZIMGroupBeInviteModeUpdatedResult> {
		return toDeferred(__instance.updateGroupBeInviteMode(beInviteMode, groupID))
	}
	
	open suspend fun sendGroupJoinApplicationByJs(groupID: String, config: ZIMGroupJoinApplicationSendConfigJSONObject): Deferred<ZIMGroupJoinApplicationSentResult> {
		// wording and pushConfig are copied by position into the join application config.
		return toDeferred(__instance.sendGroupJoinApplication(groupID, ZIMGroupJoinApplicationSendConfig(config.wording, config.pushConfig)))
	}
	
	open suspend fun acceptGroupJoinApplicationByJs(groupID: String, userID: String, config: ZIMGroupJoinApplicationAcceptConfigJSONObject): Deferred<ZIMGroupJoinApplicationAcceptedResult> {
		// Here and in the reject method below, only pushConfig is copied into the config. groupID
		// and userID pick the application.
		return toDeferred(__instance.acceptGroupJoinApplication(groupID, userID, ZIMGroupJoinApplicationAcceptConfig(config.pushConfig)))
	}
	
	open suspend fun rejectGroupJoinApplicationByJs(groupID: String, userID: String, config: ZIMGroupJoinApplicationRejectConfigJSONObject): Deferred<ZIMGroupJoinApplicationRejectedResult> {
		// Copies only pushConfig, like the accept call above.
		return toDeferred(__instance.rejectGroupJoinApplication(groupID, userID, ZIMGroupJoinApplicationRejectConfig(config.pushConfig)))
	}
	
	open suspend fun sendGroupInviteApplicationsByJs(userIDs: UTSArray<String>, groupID: String, config: ZIMGroupInviteApplicationSendConfigJSONObject): Deferred<ZIMGroupInviteApplicationsSentResult> {
		// Invite applications take a user list, the group ID, and a config made of wording plus
		// pushConfig.
		return toDeferred(__instance.sendGroupInviteApplications(userIDs, groupID, ZIMGroupInviteApplicationSendConfig(config.wording, config.pushConfig)))
	}
	
	open suspend fun acceptGroupInviteApplicationByJs(groupID: String, userID: String, config: ZIMGroupInviteApplicationAcceptConfigJSONObject): Deferred<ZIMGroupInviteApplicationAcceptedResult> {
		// Accepting an invite application copies only pushConfig. groupID and userID are forwarded
		// unchanged.
		return toDeferred(__instance.acceptGroupInviteApplication(groupID, userID, ZIMGroupInviteApplicationAcceptConfig(config.pushConfig)))
	}
	

// JS-facing bridge that forwards calls and event callbacks to the IZIM instance.
    open suspend fun rejectGroupInviteApplicationByJs(requestId: String, groupID: String, config: ZIMGroupInviteApplicationRejectConfigJSONObject): Deferred<out ZIMGroupInviteApplicationRejectedResult> {
        // Storing the result in a local before returning it behaves the same as returning the
        // expression directly. The out in the return type matches Deferred's own declared
        // variance, so callers see the same type.
        val deferred = __instance.rejectGroupInviteApplication(requestId, groupID, ZIMGroupInviteApplicationRejectConfig(config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun queryGroupApplicationListByJs(config: ZIMGroupApplicationListQueryConfigJSONObject): Deferred<out ZIMGroupApplicationListQueriedResult> {
        // Paged list of group applications, with count and nextFlag copied by position.
        val deferred = __instance.queryGroupApplicationList(ZIMGroupApplicationListQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun callInviteByJs(invitees: UTSArray<String>, config: ZIMCallInviteConfigJSONObject): Deferred<out ZIMCallInvitationSentResult> {
        // The invite config copies mode, timeout, extendedData, enableNotReceivedCheck and
        // pushConfig by position. invitees is forwarded as given.
        val deferred = __instance.callInvite(invitees, ZIMCallInviteConfig(config.mode, config.timeout, config.extendedData, config.enableNotReceivedCheck, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun callCancelByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallCancelConfigJSONObject): Deferred<out ZIMCallCancelSentResult> {
        // Cancelling needs both the invitee list and the callID. The config copies extendedData
        // and pushConfig.
        val deferred = __instance.callCancel(invitees, callID, ZIMCallCancelConfig(config.extendedData, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun callAcceptByJs(callID: String, config: ZIMCallAcceptConfigJSONObject): Deferred<out ZIMCallAcceptanceSentResult> {
        // Accepting and rejecting take only the callID and a config holding extendedData.
        val deferred = __instance.callAccept(callID, ZIMCallAcceptConfig(config.extendedData)).toDeferred()
        return deferred
    }
    open suspend fun callRejectByJs(callID: String, config: ZIMCallRejectConfigJSONObject): Deferred<out ZIMCallRejectionSentResult> {
        // Same single-field config as callAcceptByJs, with its own result type.
        val deferred = __instance.callReject(callID, ZIMCallRejectConfig(config.extendedData)).toDeferred()
        return deferred
    }
    open suspend fun callingInviteByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallingInviteConfigJSONObject): Deferred<out ZIMCallingInvitationSentResult> {
        // Takes an invitee list and the callID. Only pushConfig is copied into the config.
        val deferred = __instance.callingInvite(invitees, callID, ZIMCallingInviteConfig(config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun callJoinByJs(callID: String, config: ZIMCallJoinConfigJSONObject): Deferred<out ZIMCallJoinSentResult> {
        // Joining copies only extendedData. callQuitByJs and callEndByJs below also copy
        // pushConfig.
        val deferred = __instance.callJoin(callID, ZIMCallJoinConfig(config.extendedData)).toDeferred()
        return deferred
    }
    open suspend fun callQuitByJs(callID: String, config: ZIMCallQuitConfigJSONObject): Deferred<out ZIMCallQuitSentResult> {
        // extendedData and pushConfig are copied by position for quitting.
        val deferred = __instance.callQuit(callID, ZIMCallQuitConfig(config.extendedData, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun callEndByJs(callID: String, config: ZIMCallEndConfigJSONObject): Deferred<out ZIMCallEndSentResult> {
        // Ending copies the same two fields as quitting.
        val deferred = __instance.callEnd(callID, ZIMCallEndConfig(config.extendedData, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun queryCallInvitationListByJs(config: ZIMCallInvitationQueryConfigJSONObject): Deferred<out ZIMCallInvitationListQueriedResult> {
        // Paged invitation list, with count and nextFlag copied by position.
        val deferred = __instance.queryCallInvitationList(ZIMCallInvitationQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalConversationsByJs(config: ZIMConversationSearchConfigJSONObject): Deferred<out ZIMConversationsSearchedResult> {
        // Nine config fields are copied by position: keywords, senderUserIDs, messageTypes,
        // subMessageTypes, startTime, endTime, totalConversationCount, conversationMessageCount,
        // nextFlag. A parameter reorder in ZIMConversationSearchConfig would put these values in
        // the wrong fields.
        val deferred = __instance.searchLocalConversations(ZIMConversationSearchConfig(config.keywords, config.senderUserIDs, config.messageTypes, config.subMessageTypes, config.startTime, config.endTime, config.totalConversationCount, config.conversationMessageCount, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalMessagesByJs(conversationID: String, type: Number, config: ZIMMessageSearchConfigJSONObject): Deferred<out ZIMMessagesSearchedResult> {
        // The config fields are copied by position in this order: keywords, senderUserIDs,
        // messageTypes, subMessageTypes, startTime, endTime, order, count, nextMessage.
        // conversationID and the type Number name the conversation.
        val deferred = __instance.searchLocalMessages(conversationID, type, ZIMMessageSearchConfig(config.keywords, config.senderUserIDs, config.messageTypes, config.subMessageTypes, config.startTime, config.endTime, config.order, config.count, config.nextMessage)).toDeferred()
        return deferred
    }
    open suspend fun searchGlobalLocalMessagesByJs(config: ZIMMessageSearchConfigJSONObject): Deferred<out ZIMMessagesGlobalSearchedResult> {
        // Builds the same ZIMMessageSearchConfig as searchLocalMessagesByJs but names no
        // conversation.
        val deferred = __instance.searchGlobalLocalMessages(ZIMMessageSearchConfig(config.keywords, config.senderUserIDs, config.messageTypes, config.subMessageTypes, config.startTime, config.endTime, config.order, config.count, config.nextMessage)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalGroupsByJs(config: ZIMGroupSearchConfigJSONObject): Deferred<out ZIMGroupsSearchedResult> {
        // Five group-search fields are copied by position: keywords, the two member-name match
        // flags, count and nextFlag.
        val deferred = __instance.searchLocalGroups(ZIMGroupSearchConfig(config.keywords, config.isAlsoMatchGroupMemberUserName, config.isAlsoMatchGroupMemberNickname, config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalGroupMembersByJs(groupID: String, config: ZIMGroupMemberSearchConfigJSONObject): Deferred<out ZIMGroupMembersSearchedResult> {
        // Member search passes groupID as a separate argument and copies keywords,
        // isAlsoMatchGroupMemberNickname, count and nextFlag.
        val deferred = __instance.searchLocalGroupMembers(groupID, ZIMGroupMemberSearchConfig(config.keywords, config.isAlsoMatchGroupMemberNickname, config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalFriendsByJs(config: ZIMFriendSearchConfigJSONObject): Deferred<out ZIMFriendsSearchedResult> {
        // Friend search copies keywords, isAlsoMatchFriendAlias, count and nextFlag by position.
        val deferred = __instance.searchLocalFriends(ZIMFriendSearchConfig(config.keywords, config.isAlsoMatchFriendAlias, config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun addFriendByJs(userID: String, config: ZIMFriendAddConfigJSONObject): Deferred<out ZIMFriendAddedResult> {
        // Adds a friend by userID, with wording, friendAlias and friendAttributes copied by
        // position.
        val deferred = __instance.addFriend(userID, ZIMFriendAddConfig(config.wording, config.friendAlias, config.friendAttributes)).toDeferred()
        return deferred
    }
    open suspend fun deleteFriendsByJs(userIDList: UTSArray<String>, config: ZIMFriendDeleteConfigJSONObject): Deferred<out ZIMFriendsDeletedResult> {
        // deleteFriendsByJs and checkFriendsRelationByJs both take a user list and a config
        // holding only type.
        val deferred = __instance.deleteFriends(userIDList, ZIMFriendDeleteConfig(config.type)).toDeferred()
        return deferred
    }
    open suspend fun checkFriendsRelationByJs(userIDList: UTSArray<String>, config: ZIMFriendRelationCheckConfigJSONObject): Deferred<out ZIMFriendsRelationCheckedResult> {
        // The relation check config copies only type. The user list goes through as given.
        val deferred = __instance.checkFriendsRelation(userIDList, ZIMFriendRelationCheckConfig(config.type)).toDeferred()
        return deferred
    }
    open suspend fun updateFriendAliasByJs(friendAlias: String, friendUserID: String): Deferred<out ZIMFriendAliasUpdatedResult> {
        // The alias comes first, then the friend's user ID, and both are forwarded unchanged.
        val deferred = __instance.updateFriendAlias(friendAlias, friendUserID).toDeferred()
        return deferred
    }
    open suspend fun updateFriendAttributesByJs(friendAttributes: UTSJSONObject, userID: String): Deferred<out ZIMFriendAttributesUpdatedResult> {
        // friendAttributes is passed as the raw UTSJSONObject, ahead of the user ID.
        val deferred = __instance.updateFriendAttributes(friendAttributes, userID).toDeferred()
        return deferred
    }
    open suspend fun queryFriendsInfoByJs(userIDList: UTSArray<String>): Deferred<out ZIMFriendsInfoQueriedResult> {
        // The user list is forwarded as received.
        val deferred = __instance.queryFriendsInfo(userIDList).toDeferred()
        return deferred
    }
    open suspend fun queryFriendListByJs(config: ZIMFriendListQueryConfigJSONObject): Deferred<out ZIMFriendListQueriedResult> {
        // Paged friend list, with count and nextFlag copied by position.
        val deferred = __instance.queryFriendList(ZIMFriendListQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun sendFriendApplicationByJs(userID: String, config: ZIMFriendApplicationSendConfigJSONObject): Deferred<out ZIMFriendApplicationSentResult> {
        // The friend application config copies wording, friendAlias, friendAttributes and
        // pushConfig by position.
        val deferred = __instance.sendFriendApplication(userID, ZIMFriendApplicationSendConfig(config.wording, config.friendAlias, config.friendAttributes, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun acceptFriendApplicationByJs(requestId: String, config: ZIMFriendApplicationAcceptConfigJSONObject): Deferred<out ZIMFriendApplicationAcceptedResult> {
        // The application is identified by requestId. friendAlias, friendAttributes and pushConfig
        // are copied by position.
        val deferred = __instance.acceptFriendApplication(requestId, ZIMFriendApplicationAcceptConfig(config.friendAlias, config.friendAttributes, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun rejectFriendApplicationByJs(requestId: String, config: ZIMFriendApplicationRejectConfigJSONObject): Deferred<out ZIMFriendApplicationRejectedResult> {
        // Rejecting copies only pushConfig.
        val deferred = __instance.rejectFriendApplication(requestId, ZIMFriendApplicationRejectConfig(config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun queryFriendApplicationListByJs(config: ZIMFriendApplicationListQueryConfigJSONObject): Deferred<out ZIMFriendApplicationListQueriedResult> {
        // Paged list of friend applications, with count and nextFlag.
        val deferred = __instance.queryFriendApplicationList(ZIMFriendApplicationListQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun addUsersToBlacklistByJs(userIDList: UTSArray<String>): Deferred<out ZIMBlacklistUsersAddedResult> {
        // Adding to and removing from the blacklist both pass the user list as given. No
        // deduplication happens here.
        val deferred = __instance.addUsersToBlacklist(userIDList).toDeferred()
        return deferred
    }
    open suspend fun removeUsersFromBlacklistByJs(userIDList: UTSArray<String>): Deferred<out ZIMBlacklistUsersRemovedResult> {
        val deferred = __instance.removeUsersFromBlacklist(userIDList).toDeferred()
        return deferred
    }
    open suspend fun checkUserIsInBlacklistByJs(userID: String): Deferred<out ZIMBlacklistCheckedResult> {
        // Checks a single userID, and the answer comes back in the result object.
        val deferred = __instance.checkUserIsInBlacklist(userID).toDeferred()
        return deferred
    }
    open suspend fun queryBlacklistByJs(config: ZIMBlacklistQueryConfigJSONObject): Deferred<out ZIMBlacklistQueriedResult> {
        // Paged blacklist query, with count and nextFlag copied by position.
        val deferred = __instance.queryBlacklist(ZIMBlacklistQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    // Each event registration wraps the JS callback in a Kotlin function once and reuses it from fnJS afterwards.
    open fun onErrorByJs(callback: UTSCallback?) {
        // A null callback passes null straight to IZIM's setter. Otherwise the elvis reuses
        // callback.fnJS if it is set. If it is not, run stores a new wrapper in fnJS and yields
        // it, so the first registration of a callback creates the wrapper and every later
        // registration of that callback gets the same object. The cast gives IZIM its typed
        // signature.
        this.__instance.onError(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(error: ZIMError) { callback(error) }; callback.fnJS }) as (error: ZIMError) -> Unit)
    }
    open fun onConnectionStateChangedByJs(callback: UTSCallback?) {
        // Same caching as onErrorByJs. The wrapper forwards the connection-state result object to
        // JS unchanged.
        this.__instance.onConnectionStateChanged(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfConnectionStateChangedResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfConnectionStateChangedResult) -> Unit)
    }
    open fun onTokenWillExpireByJs(callback: UTSCallback?) {
        // Same pattern. The token-expiry data object is passed through to JS as is.
        this.__instance.onTokenWillExpire(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfTokenWillExpireResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfTokenWillExpireResult) -> Unit)
    }
    open fun onUserInfoUpdatedByJs(callback: UTSCallback?) {
        // Same pattern, typed for user info updates.
        this.__instance.onUserInfoUpdated(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfUserInfoUpdatedResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfUserInfoUpdatedResult) -> Unit)
    }
    open fun onUserStatusUpdatedByJs(callback: UTSCallback?) {
        // Same pattern, typed for user status updates.
        this.__instance.onUserStatusUpdated(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfUserStatusUpdatedResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfUserStatusUpdatedResult) -> Unit)
    }
    open fun onUserRuleUpdatedByJs(callback: UTSCallback?) {
        // Same pattern, typed for user rule updates.
        this.__instance.onUserRuleUpdated(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfUserRuleUpdatedResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfUserRuleUpdatedResult) -> Unit)
    }

/**
 * Wires JS callbacks to the matching IZIM event listeners for conversation,
 * message and room events. Each callback's function is created once and kept
 * in its fnJS, so the same JS callback always maps to the same listener.
 */
	open fun onConversationsAllDeletedByJs(callback: UTSCallback?) {
		// Uses an if/else instead of the elvis form above, with the same effect: the wrapper is
		// created only while fnJS is null, and then fnJS is cast and passed to IZIM.
		this.__instance.onConversationsAllDeleted(if(callback == null) null else {if (callback.fnJS == null) {
			// Runs at most once per UTSCallback object, because the next registration finds fnJS
			// already set.
			callback.fnJS = fun(data: ZIMEventOfConversationsAllDeletedResult){ callback(data) }
		}
		// The cast states the listener type IZIM expects. The value is whatever fnJS holds after
		// the null check.
		callback.fnJS as (data: ZIMEventOfConversationsAllDeletedResult) -> Unit
});
	}
	open fun onConversationChangedByJs(callback: UTSCallback?) {
		// Conversation change data reaches JS untouched through the cached wrapper.
		this.__instance.onConversationChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationChangedResult) -> Unit
});
	}
	open fun onConversationSyncStateChangedByJs(callback: UTSCallback?) {
		// Same caching, typed for conversation sync state changes.
		this.__instance.onConversationSyncStateChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationSyncStateChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationSyncStateChangedResult) -> Unit
});
	}
	open fun onConversationTotalUnreadMessageCountUpdatedByJs(callback: UTSCallback?) {
		// Same caching, typed for total unread count updates.
		this.__instance.onConversationTotalUnreadMessageCountUpdated(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) -> Unit
});
	}
	open fun onConversationMessageReceiptChangedByJs(callback: UTSCallback?) {
		// This listener takes ZIMEventOfMessageReceiptChangedResult, the same data type as
		// onMessageReceiptChangedByJs below, but the two register with different IZIM setters.
		this.__instance.onConversationMessageReceiptChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageReceiptChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageReceiptChangedResult) -> Unit
});
	}
	open fun onMessageRevokeReceivedByJs(callback: UTSCallback?) {
		// Revoke notifications are forwarded to JS as the received data object.
		this.__instance.onMessageRevokeReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageRevokeReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageRevokeReceivedResult) -> Unit
});
	}
	open fun onMessageReceiptChangedByJs(callback: UTSCallback?) {
		// Shares its data type with the conversation receipt listener above.
		this.__instance.onMessageReceiptChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageReceiptChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageReceiptChangedResult) -> Unit
});
	}
	open fun onMessageReactionsChangedByJs(callback: UTSCallback?) {
		// Same caching, typed for reaction changes.
		this.__instance.onMessageReactionsChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageReactionsChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageReactionsChangedResult) -> Unit
});
	}
	open fun onMessageRepliedCountChangedByJs(callback: UTSCallback?) {
		// Same caching, typed for replied-count changes.
		this.__instance.onMessageRepliedCountChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageRepliedCountChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageRepliedCountChangedResult) -> Unit
});
	}
	open fun onMessageRepliedInfoChangedByJs(callback: UTSCallback?) {
		// Same caching, typed for replied-info changes.
		this.__instance.onMessageRepliedInfoChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageRepliedInfoChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageRepliedInfoChangedResult) -> Unit
});
	}
	open fun onMessagePinStatusChangedByJs(callback: UTSCallback?) {
		// Same caching, typed for pin status changes.
		this.__instance.onMessagePinStatusChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessagePinStatusChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessagePinStatusChangedResult) -> Unit
});
	}
	open fun onMessageDeletedByJs(callback: UTSCallback?) {
		// Same caching, typed for message deletion.
		this.__instance.onMessageDeleted(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageDeletedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageDeletedResult) -> Unit
});
	}
	open fun onMessageEditedByJs(callback: UTSCallback?) {
		// Same caching, typed for message edits.
		this.__instance.onMessageEdited(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageEditedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageEditedResult) -> Unit
});
	}
	open fun onMessageSentStatusChangedByJs(callback: UTSCallback?) {
		// Same caching, typed for sent-status changes.
		this.__instance.onMessageSentStatusChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageSentStatusChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageSentStatusChangedResult) -> Unit
});
	}
	open fun onBroadcastMessageReceivedByJs(callback: UTSCallback?) {
		// Same caching, typed for broadcast messages.
		this.__instance.onBroadcastMessageReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfBroadcastMessageReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfBroadcastMessageReceivedResult) -> Unit
});
	}
	open fun onPeerMessageReceivedByJs(callback: UTSCallback?) {
		// The peer, group and room message listeners all use
		// ZIMEventOfConversationMessageReceivedResult, and only the IZIM setter differs.
		this.__instance.onPeerMessageReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationMessageReceivedResult) -> Unit
});
	}
	open fun onGroupMessageReceivedByJs(callback: UTSCallback?) {
		// Same data type as the peer listener above, registered with the group setter.
		this.__instance.onGroupMessageReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationMessageReceivedResult) -> Unit
});
	}
	open fun onRoomMessageReceivedByJs(callback: UTSCallback?) {
		// Same data type again, registered with the room setter.
		this.__instance.onRoomMessageReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationMessageReceivedResult) -> Unit
});
	}
	open fun onRoomStateChangedByJs(callback: UTSCallback?) {
		// Same caching, typed for room state changes.
		this.__instance.onRoomStateChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomStateChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomStateChangedResult) -> Unit
});
	}
	open fun onRoomMemberJoinedByJs(callback: UTSCallback?) {
		// The joined and left events share ZIMEventOfRoomMemberChangedResult, and each registers
		// with its own IZIM setter.
		this.__instance.onRoomMemberJoined(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomMemberChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomMemberChangedResult) -> Unit
});
	}
	open fun onRoomMemberLeftByJs(callback: UTSCallback?) {
		// Shares its data type with onRoomMemberJoinedByJs.
		this.__instance.onRoomMemberLeft(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomMemberChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomMemberChangedResult) -> Unit
});
	}
	open fun onRoomAttributesUpdatedByJs(callback: UTSCallback?) {
		// Plain and batch attribute updates share ZIMEventOfRoomAttributesUpdatedResult.
		this.__instance.onRoomAttributesUpdated(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomAttributesUpdatedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomAttributesUpdatedResult) -> Unit
});
	}
	open fun onRoomAttributesBatchUpdatedByJs(callback: UTSCallback?) {
		// Same data type as the plain attribute listener, registered with the batch setter.
		this.__instance.onRoomAttributesBatchUpdated(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomAttributesUpdatedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomAttributesUpdatedResult) -> Unit
});
	}

// Each method wraps the JS callback once and caches the wrapper in callback.fnJS,
// so repeated registrations hand the same function object to IZIM.

    open fun onRoomMemberAttributesUpdatedByJs(callback: UTSCallback?) {
        // The block body returns the Unit result of IZIM's setter, which is equivalent to a plain
        // call. A null callback becomes a null listener. Otherwise fnJS is reused, or filled by
        // run on the first registration.
        return __instance.onRoomMemberAttributesUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(info: ZIMEventOfRoomMembersAttributesUpdatedResult){
                
                // invoke passes the data object through to JS unchanged.
                callback.invoke(info);
            }
            // run's value is the fnJS just stored, which the cast below turns into the typed
            // listener.
            callback.fnJS
        }) as (data: ZIMEventOfRoomMembersAttributesUpdatedResult) -> Unit);
    }

    open fun onGroupStateChangedByJs(callback: UTSCallback?) {
        // Same elvis-and-run caching, typed for group state changes.
        return __instance.onGroupStateChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupStateChangeInfoResult: ZIMEventOfGroupStateChangedResult){
                
                callback.invoke(groupStateChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupStateChangedResult) -> Unit);
    }

    open fun onGroupNameUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for group name updates.
        return __instance.onGroupNameUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupNameUpdateInfoResult: ZIMEventOfGroupNameUpdatedResult){
                
                callback.invoke(groupNameUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupNameUpdatedResult) -> Unit);
    }

    open fun onGroupAvatarUrlUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for group avatar URL updates.
        return __instance.onGroupAvatarUrlUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupAvatarUrlUpdateInfoResult: ZIMEventOfGroupAvatarUrlUpdatedResult){
                
                callback.invoke(groupAvatarUrlUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupAvatarUrlUpdatedResult) -> Unit);
    }

    open fun onGroupNoticeUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for group notice updates.
        return __instance.onGroupNoticeUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupNoticeUpdateInfoResult: ZIMEventOfGroupNoticeUpdatedResult){
                
                callback.invoke(groupNoticeUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupNoticeUpdatedResult) -> Unit);
    }

    open fun onGroupAliasUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for group alias updates.
        return __instance.onGroupAliasUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupAliasUpdateInfoResult: ZIMEventOfGroupAliasUpdatedResult){
                
                callback.invoke(groupAliasUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupAliasUpdatedResult) -> Unit);
    }

    open fun onGroupAttributesUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for group attribute updates.
        return __instance.onGroupAttributesUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupAttributesUpdateInfoResult: ZIMEventOfGroupAttributesUpdatedResult){
                
                callback.invoke(groupAttributesUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupAttributesUpdatedResult) -> Unit);
    }

    open fun onGroupMutedInfoUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for group mute info updates.
        return __instance.onGroupMutedInfoUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupMutedInfoUpdateInfoResult: ZIMEventOfGroupMutedInfoUpdatedResult){
                
                callback.invoke(groupMutedInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupMutedInfoUpdatedResult) -> Unit);
    }

    open fun onGroupVerifyInfoUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for group verify info updates.
        return __instance.onGroupVerifyInfoUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupVerifyInfoUpdateInfoResult: ZIMEventOfGroupVerifyInfoUpdatedResult){
                
                callback.invoke(groupVerifyInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupVerifyInfoUpdatedResult) -> Unit);
    }

    open fun onGroupApplicationListChangedByJs(callback: UTSCallback?) {
        // Same caching, typed for group application list changes.
        return __instance.onGroupApplicationListChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupApplicationInfoChangeInfoResult: ZIMEventOfGroupApplicationListChangedResult){
                
                callback.invoke(groupApplicationInfoChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupApplicationListChangedResult) -> Unit);
    }

    open fun onGroupApplicationUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for single group application updates.
        return __instance.onGroupApplicationUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupApplicationInfoUpdateInfoResult: ZIMEventOfGroupApplicationUpdatedResult){
                
                callback.invoke(groupApplicationInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupApplicationUpdatedResult) -> Unit);
    }

    open fun onGroupMemberStateChangedByJs(callback: UTSCallback?) {
        // Same caching, typed for group member state changes.
        return __instance.onGroupMemberStateChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupMemberStateChangeInfoResult: ZIMEventOfGroupMemberStateChangedResult){
                
                callback.invoke(groupMemberStateChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupMemberStateChangedResult) -> Unit);
    }

    open fun onGroupMemberInfoUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for group member info updates.
        return __instance.onGroupMemberInfoUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupMemberInfoUpdateInfoResult: ZIMEventOfGroupMemberInfoUpdatedResult){
                
                callback.invoke(groupMemberInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupMemberInfoUpdatedResult) -> Unit);
    }

    open fun onCallInvitationCreatedByJs(callback: UTSCallback?) {
        // Same caching, typed for call invitations this user created.
        return __instance.onCallInvitationCreated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callInvitationCreatedInfo: ZIMEventOfCallInvitationCreatedResult){
                
                callback.invoke(callInvitationCreatedInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationCreatedResult) -> Unit);
    }

    open fun onCallInvitationReceivedByJs(callback: UTSCallback?) {
        // Same caching, typed for call invitations received.
        return __instance.onCallInvitationReceived(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callInvitationInfo: ZIMEventOfCallInvitationReceivedResult){
                
                callback.invoke(callInvitationInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationReceivedResult) -> Unit);
    }

    open fun onCallInvitationCancelledByJs(callback: UTSCallback?) {
        // Same caching, typed for cancelled call invitations.
        return __instance.onCallInvitationCancelled(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callInvitationCancelledInfo: ZIMEventOfCallInvitationCancelledResult){
                
                callback.invoke(callInvitationCancelledInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationCancelledResult) -> Unit);
    }

    open fun onCallInvitationTimeoutByJs(callback: UTSCallback?) {
        // Same caching, typed for call invitation timeouts.
        return __instance.onCallInvitationTimeout(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(timeoutInfo: ZIMEventOfCallInvitationTimeoutResult){
                
                callback.invoke(timeoutInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationTimeoutResult) -> Unit);
    }

    open fun onCallInvitationEndedByJs(callback: UTSCallback?) {
        // Same caching, typed for ended call invitations.
        return __instance.onCallInvitationEnded(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callInvitationEndedInfo: ZIMEventOfCallInvitationEndedResult){
                
                callback.invoke(callInvitationEndedInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationEndedResult) -> Unit);
    }

    open fun onCallUserStateChangedByJs(callback: UTSCallback?) {
        // Same caching, typed for call user state changes.
        return __instance.onCallUserStateChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callUserStateChangeInfo: ZIMEventOfCallUserStateChangedResult){
                
                callback.invoke(callUserStateChangeInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallUserStateChangedResult) -> Unit);
    }

    open fun onBlacklistChangedByJs(callback: UTSCallback?) {
        // Same caching, typed for blacklist changes.
        return __instance.onBlacklistChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(blacklistChangeInfo: ZIMEventOfBlacklistChangedResult){
                
                callback.invoke(blacklistChangeInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfBlacklistChangedResult) -> Unit);
    }

    open fun onFriendListChangedByJs(callback: UTSCallback?) {
        // Same caching, typed for friend list changes.
        return __instance.onFriendListChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(friendListChangeInfoResult: ZIMEventOfFriendListChangedResult){
                
                callback.invoke(friendListChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfFriendListChangedResult) -> Unit);
    }

    open fun onFriendInfoUpdatedByJs(callback: UTSCallback?) {
        // Same caching, typed for friend info updates.
        return __instance.onFriendInfoUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(friendInfoUpdateInfoResult: ZIMEventOfFriendInfoUpdatedResult){
                
                callback.invoke(friendInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfFriendInfoUpdatedResult) -> Unit);
    }

    open fun onFriendApplicationListChangedByJs(callback: UTSCallback?) {
        // Same caching, typed for friend application list changes.
        return __instance.onFriendApplicationListChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(friendApplicationInfoChangeInfoResult: ZIMEventOfFriendApplicationListChangedResult){
                
                callback.invoke(friendApplicationInfoChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfFriendApplicationListChangedResult) -> Unit);
    }

	open fun onFriendApplicationUpdatedByJs(callback: UTSCallback?) {
		// Uses let instead of the if/else or elvis forms. When callback is null the let block is
		// skipped and IZIM gets null.
		this.__instance.onFriendApplicationUpdated(callback?.let{
			// Wrap the JS callback only once and keep the wrapper on the callback
			if (it.fnJS == null) {
				// The explicit Function1 type makes this wrapper a lambda rather than an anonymous
				// function, but it is stored and reused the same way.
				val fnNew: Function1<ZIMEventOfFriendApplicationUpdatedResult, Unit> = { data -> it(data) }
				// Stored so that later registrations with this callback find it and do not create
				// another.
				it.fnJS = fnNew
			}
			// The let block's value is this cast, which becomes the listener IZIM receives.
			it.fnJS as Function1<ZIMEventOfFriendApplicationUpdatedResult, Unit>
		})
	}
}
