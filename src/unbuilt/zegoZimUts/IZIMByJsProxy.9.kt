/*
 * Gives a JS page the ZIM client's operations as suspend methods, each passing its arguments
 * straight to __instance and returning that call's Deferred. The class holds no state besides
 * __instance and enforces no order of calls. In the tests, a page's handle is cast to this class,
 * loginByJs is awaited before the other calls, and each Deferred is awaited by idling the main
 * looper until it completes. Every method is open, so a subclass can stand in for any single
 * operation.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback

import kotlin.Unit
import kotlin.jvm.functions.Function1

import kotlinx.coroutines.Deferred

/**
 * Thin JS-facing facade: every ByJs method forwards its arguments unchanged to __instance and adds
 * no validation, conversion or error handling, so all checks live behind __instance.
 */
open class IZIMByJsProxy {
	/**
	 * From here on, each method returns the Deferred from __instance without awaiting it. The
	 * result, or any failure, reaches the caller only when that Deferred is awaited.
	 */
	open suspend fun acceptFriendApplicationByJs(userID: String, config: ZIMFriendApplicationAcceptConfigJSONObject): Deferred<ZIMFriendApplicationAcceptedResult> {
		return this.__instance.acceptFriendApplication(userID, config)
	}

	/**
	 * inviterUserID and groupID are both Strings, so swapping them still compiles; the inviter's
	 * ID comes first.
	 */
	open suspend fun acceptGroupInviteApplicationByJs(inviterUserID: String, groupID: String, config: ZIMGroupInviteApplicationAcceptConfigJSONObject): Deferred<ZIMGroupInviteApplicationAcceptedResult> {
		return this.__instance.acceptGroupInviteApplication(inviterUserID, groupID, config)
	}

	/**
	 * userID comes before groupID; with two String parameters, swapped arguments compile and reach
	 * __instance swapped.
	 */
	open suspend fun acceptGroupJoinApplicationByJs(userID: String, groupID: String, config: ZIMGroupJoinApplicationAcceptConfigJSONObject): Deferred<ZIMGroupJoinApplicationAcceptedResult> {
		return this.__instance.acceptGroupJoinApplication(userID, groupID, config)
	}

	/**
	 * Only the target userID and the config pass through; the logged-in user is not passed here.
	 */
	open suspend fun addFriendByJs(userID: String, config: ZIMFriendAddConfigJSONObject): Deferred<ZIMFriendAddedResult> {
		return this.__instance.addFriend(userID, config)
	}

	/**
	 * The message is the page's plain object. The tests rebuild a received ZIMMessage into a
	 * ZIMMessageJSONObject with back() before handing it to calls like this one.
	 */
	open suspend fun addMessageReactionByJs(reactionType: String, message: ZIMMessageJSONObject): Deferred<ZIMMessageReactionAddedResult> {
		return this.__instance.addMessageReaction(reactionType, message)
	}

	/**
	 * The ID array is forwarded as received, with no check here for empty, duplicate or blank IDs.
	 */
	open suspend fun addUsersToBlacklistByJs(userIDs: UTSArray<String>): Deferred<ZIMBlacklistUsersAddedResult> {
		return this.__instance.addUsersToBlacklist(userIDs)
	}

	open suspend fun callAcceptByJs(callID: String, config: ZIMCallAcceptConfigJSONObject): Deferred<ZIMCallAcceptanceSentResult> {
		return this.__instance.callAccept(callID, config)
	}

	/**
	 * Both the invitee list and callID are required here, while callInviteByJs takes no callID.
	 */
	open suspend fun callCancelByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallCancelConfigJSONObject): Deferred<ZIMCallCancelSentResult> {
		return this.__instance.callCancel(invitees, callID, config)
	}

	open suspend fun callEndByJs(callID: String, config: ZIMCallEndConfigJSONObject): Deferred<ZIMCallEndSentResult> {
		return this.__instance.callEnd(callID, config)
	}

	/**
	 * The only call method here that takes no callID; all the other call methods take one.
	 */
	open suspend fun callInviteByJs(invitees: UTSArray<String>, config: ZIMCallInviteConfigJSONObject): Deferred<ZIMCallInvitationSentResult> {
		return this.__instance.callInvite(invitees, config)
	}

	open suspend fun callJoinByJs(callID: String, config: ZIMCallJoinConfigJSONObject): Deferred<ZIMCallJoinSentResult> {
		return this.__instance.callJoin(callID, config)
	}

	open suspend fun callQuitByJs(callID: String, config: ZIMCallQuitConfigJSONObject): Deferred<ZIMCallQuitSentResult> {
		return this.__instance.callQuit(callID, config)
	}

	open suspend fun callRejectByJs(callID: String, config: ZIMCallRejectConfigJSONObject): Deferred<ZIMCallRejectionSentResult> {
		return this.__instance.callReject(callID, config)
	}

	/**
	 * Takes both the invitees and an existing callID, unlike callInviteByJs.
	 */
	open suspend fun callingInviteByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallingInviteConfigJSONObject): Deferred<ZIMCallingInvitationSentResult> {
		return this.__instance.callingInvite(invitees, callID, config)
	}

	/**
	 * Needs the message object, not an ID, and gives back no result data.
	 */
	open suspend fun cancelSendingMessageByJs(message: ZIMMessageJSONObject, config: ZIMSendingMessageCancelConfigJSONObject): Deferred<Unit> {
		return this.__instance.cancelSendingMessage(message, config)
	}

	open suspend fun checkFriendsRelationByJs(userIDs: UTSArray<String>, config: ZIMFriendRelationCheckConfigJSONObject): Deferred<ZIMFriendsRelationCheckedResult> {
		return this.__instance.checkFriendsRelation(userIDs, config)
	}

	/**
	 * Takes a single ID and no config, unlike checkFriendsRelationByJs, which takes a list and a
	 * config.
	 */
	open suspend fun checkUserIsInBlacklistByJs(userID: String): Deferred<ZIMBlacklistCheckedResult> {
		return this.__instance.checkUserIsInBlacklist(userID)
	}

	/**
	 * Deferred<Unit> means the caller can learn only completion or failure; no data comes back.
	 */
	open suspend fun clearConversationTotalUnreadMessageCountByJs(): Deferred<Unit> {
		return this.__instance.clearConversationTotalUnreadMessageCount()
	}

	/**
	 * conversationType arrives as a JS Number and is handed on without conversion to an integer or
	 * range check, so a fractional or unknown value reaches __instance unchanged.
	 */
	open suspend fun clearConversationUnreadMessageCountByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationUnreadMessageCountClearedResult> {
		return this.__instance.clearConversationUnreadMessageCount(conversationID, conversationType)
	}

	open suspend fun clearLocalFileCacheByJs(config: ZIMFileCacheClearConfigJSONObject): Deferred<Unit> {
		return this.__instance.clearLocalFileCache(config)
	}

	/**
	 * The initial member IDs travel separately from groupInfo, and no check here compares them
	 * with groupInfo.
	 */
	open suspend fun createGroupByJs(groupInfo: ZIMGroupInfoJSONObject, userIDs: UTSArray<String>, config: ZIMGroupAdvancedConfigJSONObject): Deferred<ZIMGroupCreatedResult> {
		return this.__instance.createGroup(groupInfo, userIDs, config)
	}

	/**
	 * Takes the same two parameter types as enterRoomByJs; joinRoomByJs needs only a roomID.
	 */
	open suspend fun createRoomByJs(roomInfo: ZIMRoomInfoJSONObject, config: ZIMRoomAdvancedConfigJSONObject): Deferred<ZIMRoomCreatedResult> {
		return this.__instance.createRoom(roomInfo, config)
	}

	/**
	 * Has no conversation parameters, unlike deleteAllMessageByJs, which is scoped by
	 * conversationID and conversationType.
	 */
	open suspend fun deleteAllConversationMessagesByJs(config: ZIMMessageDeleteConfigJSONObject): Deferred<Unit> {
		return this.__instance.deleteAllConversationMessages(config)
	}

	open suspend fun deleteAllConversationsByJs(config: ZIMConversationDeleteConfigJSONObject): Deferred<Unit> {
		return this.__instance.deleteAllConversations(config)
	}

	/**
	 * Scoped to one conversation by ID and type, and returns a result object instead of Unit.
	 */
	open suspend fun deleteAllMessageByJs(conversationID: String, conversationType: Number, config: ZIMMessageDeleteConfigJSONObject): Deferred<ZIMMessageDeletedResult> {
		return this.__instance.deleteAllMessage(conversationID, conversationType, config)
	}

	open suspend fun deleteConversationByJs(conversationID: String, conversationType: Number, config: ZIMConversationDeleteConfigJSONObject): Deferred<ZIMConversationDeletedResult> {
		return this.__instance.deleteConversation(conversationID, conversationType, config)
	}

	open suspend fun deleteFriendsByJs(userIDs: UTSArray<String>, config: ZIMFriendDeleteConfigJSONObject): Deferred<ZIMFriendsDeletedResult> {
		return this.__instance.deleteFriends(userIDs, config)
	}

	/**
	 * The key list comes before groupID, the reverse of queryGroupMemberInfoByJs's ID order;
	 * deleteRoomAttributesByJs keeps keys first and adds a config.
	 */
	open suspend fun deleteGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
		return this.__instance.deleteGroupAttributes(keys, groupID)
	}

	open suspend fun deleteMessageReactionByJs(reactionType: String, message: ZIMMessageJSONObject): Deferred<ZIMMessageReactionDeletedResult> {
		return this.__instance.deleteMessageReaction(reactionType, message)
	}

	/**
	 * The messages and the conversation are passed separately, and nothing here checks that the
	 * messages belong to that conversation.
	 */
	open suspend fun deleteMessagesByJs(messageList: UTSArray<ZIMMessageJSONObject>, conversationID: String, conversationType: Number, config: ZIMMessageDeleteConfigJSONObject): Deferred<ZIMMessageDeletedResult> {
		return this.__instance.deleteMessages(messageList, conversationID, conversationType, config)
	}

	open suspend fun deleteRoomAttributesByJs(keys: UTSArray<String>, roomID: String, config: ZIMRoomAttributesDeleteConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
		return this.__instance.deleteRoomAttributes(keys, roomID, config)
	}

	open suspend fun dismissGroupByJs(groupID: String): Deferred<ZIMGroupDismissedResult> {
		return this.__instance.dismissGroup(groupID)
	}

	/**
	 * Unlike the event listener above, the progress callback is passed as the raw UTSCallback and
	 * is not wrapped or cached through fnJS.
	 */
	open suspend fun downloadMediaFileByJs(message: ZIMMessageJSONObject, fileType: Number, config: ZIMMediaDownloadConfigJSONObject, progress: UTSCallback): Deferred<ZIMMediaDownloadedResult> {
		return this.__instance.downloadMediaFile(message, fileType, config, progress)
	}

	/**
	 * The notification object is a third required argument, separate from the edit config.
	 */
	open suspend fun editMessageByJs(message: ZIMMessageJSONObject, config: ZIMMessageEditConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject): Deferred<ZIMMessageEditedResult> {
		return this.__instance.editMessage(message, config, notification)
	}

	open suspend fun endRoomAttributesBatchOperationByJs(roomID: String): Deferred<ZIMRoomAttributesBatchOperatedResult> {
		return this.__instance.endRoomAttributesBatchOperation(roomID)
	}

	open suspend fun enterRoomByJs(roomInfo: ZIMRoomInfoJSONObject, config: ZIMRoomAdvancedConfigJSONObject): Deferred<ZIMRoomEnteredResult> {
		return this.__instance.enterRoom(roomInfo, config)
	}

	/**
	 * folderPath is passed as given, with no check that it exists or can be written. Progress
	 * reporting uses the raw UTSCallback, as in downloadMediaFileByJs.
	 */
	open suspend fun exportLocalMessagesByJs(folderPath: String, config: ZIMMessageExportConfigJSONObject, progress: UTSCallback): Deferred<Unit> {
		return this.__instance.exportLocalMessages(folderPath, config, progress)
	}

	/**
	 * Same contract as the export call: the path is unchecked here and progress is the raw
	 * UTSCallback.
	 */
	open suspend fun importLocalMessagesByJs(folderPath: String, config: ZIMMessageImportConfigJSONObject, progress: UTSCallback): Deferred<Unit> {
		return this.__instance.importLocalMessages(folderPath, config, progress)
	}

	/**
	 * conversationID and senderUserID are both Strings, on either side of conversationType, so a
	 * swap compiles and passes through unnoticed.
	 */
	open suspend fun insertMessageToLocalDBByJs(message: ZIMMessageJSONObject, conversationID: String, conversationType: Number, senderUserID: String): Deferred<ZIMMessageInsertedResult> {
		return this.__instance.insertMessageToLocalDB(message, conversationID, conversationType, senderUserID)
	}

	open suspend fun inviteUsersIntoGroupByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupUsersInvitedResult> {
		return this.__instance.inviteUsersIntoGroup(userIDs, groupID)
	}

	open suspend fun joinGroupByJs(groupID: String): Deferred<ZIMGroupJoinedResult> {
		return this.__instance.joinGroup(groupID)
	}

	open suspend fun joinRoomByJs(roomID: String): Deferred<ZIMRoomJoinedResult> {
		return this.__instance.joinRoom(roomID)
	}

	/**
	 * The whole list goes in one call; the result type is where any per-user outcome would appear.
	 */
	open suspend fun kickGroupMembersByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupMemberKickedResult> {
		return this.__instance.kickGroupMembers(userIDs, groupID)
	}

	/**
	 * Takes no room ID, so one call covers every room the client is in.
	 */
	open suspend fun leaveAllRoomByJs(): Deferred<ZIMRoomAllLeftResult> {
		return this.__instance.leaveAllRoom()
	}

	open suspend fun leaveGroupByJs(groupID: String): Deferred<ZIMGroupLeftResult> {
		return this.__instance.leaveGroup(groupID)
	}

	open suspend fun leaveRoomByJs(roomID: String): Deferred<ZIMRoomLeftResult> {
		return this.__instance.leaveRoom(roomID)
	}

	/**
	 * Completion is the only signal of a successful login. The tests await it before any other
	 * call and pass userName, token and customStatus in the config.
	 */
	open suspend fun loginByJs(userID: String, config: ZIMLoginConfigJSONObject): Deferred<Unit> {
		return this.__instance.login(userID, config)
	}

	/**
	 * One method covers both directions: isMute true mutes the group and false unmutes it.
	 */
	open suspend fun muteGroupByJs(isMute: Boolean, groupID: String, config: ZIMGroupMuteConfigJSONObject): Deferred<ZIMGroupMutedResult> {
		return this.__instance.muteGroup(isMute, groupID, config)
	}

	/**
	 * isMute applies to every ID in userIDs at once. A list mixing users to mute and users to
	 * unmute needs two calls.
	 */
	open suspend fun muteGroupMembersByJs(isMute: Boolean, userIDs: UTSArray<String>, groupID: String, config: ZIMGroupMemberMuteConfigJSONObject): Deferred<ZIMGroupMembersMutedResult> {
		return this.__instance.muteGroupMembers(isMute, userIDs, groupID, config)
	}

	/**
	 * isPinned selects pin or unpin on the same message, so a caller toggling state must pass the
	 * new value, not the current one.
	 */
	open suspend fun pinMessageByJs(message: ZIMMessageJSONObject, isPinned: Boolean): Deferred<Unit> {
		return this.__instance.pinMessage(message, isPinned)
	}

	open suspend fun queryBlacklistByJs(config: ZIMBlacklistQueryConfigJSONObject): Deferred<ZIMBlacklistQueriedResult> {
		return this.__instance.queryBlacklist(config)
	}

	open suspend fun queryCallInvitationListByJs(config: ZIMCallInvitationQueryConfigJSONObject): Deferred<ZIMCallInvitationListQueriedResult> {
		return this.__instance.queryCallInvitationList(config)
	}

	/**
	 * Takes the whole message object, as other message calls do, not an ID.
	 */
	open suspend fun queryCombineMessageDetailByJs(message: ZIMMessageJSONObject): Deferred<ZIMCombineMessageDetailQueriedResult> {
		return this.__instance.queryCombineMessageDetail(message)
	}

	/**
	 * Looks up one conversation by ID and type, with no config, unlike the list query below.
	 */
	open suspend fun queryConversationByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationQueriedResult> {
		return this.__instance.queryConversation(conversationID, conversationType)
	}

	/**
	 * The query config and the filter option are two separate objects, and both are required.
	 */
	open suspend fun queryConversationListByJs(config: ZIMConversationQueryConfigJSONObject, option: ZIMConversationFilterOptionJSONObject): Deferred<ZIMConversationListQueriedResult> {
		return this.__instance.queryConversationList(config, option)
	}

	open suspend fun queryConversationPinnedListByJs(config: ZIMConversationQueryConfigJSONObject): Deferred<ZIMConversationPinnedListQueriedResult> {
		return this.__instance.queryConversationPinnedList(config)
	}

	/**
	 * Takes a config, while clearConversationTotalUnreadMessageCountByJs takes none and returns
	 * Unit.
	 */
	open suspend fun queryConversationTotalUnreadMessageCountByJs(config: ZIMConversationTotalUnreadMessageCountQueryConfigJSONObject): Deferred<ZIMConversationTotalUnreadMessageCountQueriedResult> {
		return this.__instance.queryConversationTotalUnreadMessageCount(config)
	}

	open suspend fun queryFriendApplicationListByJs(config: ZIMFriendApplicationListQueryConfigJSONObject): Deferred<ZIMFriendApplicationListQueriedResult> {
		return this.__instance.queryFriendApplicationList(config)
	}

	open suspend fun queryFriendListByJs(config: ZIMFriendListQueryConfigJSONObject): Deferred<ZIMFriendListQueriedResult> {
		return this.__instance.queryFriendList(config)
	}

	open suspend fun queryFriendsInfoByJs(userIDs: UTSArray<String>): Deferred<ZIMFriendsInfoQueriedResult> {
		return this.__instance.queryFriendsInfo(userIDs)
	}

	/**
	 * Fetches every attribute; queryGroupAttributesByJs below limits the result to the given keys.
	 */
	open suspend fun queryGroupAllAttributesByJs(groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
		return this.__instance.queryGroupAllAttributes(groupID)
	}

	open suspend fun queryGroupApplicationListByJs(config: ZIMGroupApplicationListQueryConfigJSONObject): Deferred<ZIMGroupApplicationListQueriedResult> {
		return this.__instance.queryGroupApplicationList(config)
	}

	/**
	 * Keys come first and groupID second, the same order as deleteGroupAttributesByJs.
	 */
	open suspend fun queryGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
		return this.__instance.queryGroupAttributes(keys, groupID)
	}

	open suspend fun queryGroupInfoByJs(groupID: String): Deferred<ZIMGroupInfoQueriedResult> {
		return this.__instance.queryGroupInfo(groupID)
	}

	/**
	 * Takes no arguments, so the list is whatever __instance holds for the logged-in user.
	 */
	open suspend fun queryGroupListByJs(): Deferred<ZIMGroupListQueriedResult> {
		return this.__instance.queryGroupList()
	}

	open suspend fun queryGroupMemberCountByJs(groupID: String): Deferred<ZIMGroupMemberCountQueriedResult> {
		return this.__instance.queryGroupMemberCount(groupID)
	}

	/**
	 * userID comes before groupID; both are Strings, so a swap compiles.
	 */
	open suspend fun queryGroupMemberInfoByJs(userID: String, groupID: String): Deferred<ZIMGroupMemberInfoQueriedResult> {
		return this.__instance.queryGroupMemberInfo(userID, groupID)
	}

	open suspend fun queryGroupMemberListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberListQueriedResult> {
		return this.__instance.queryGroupMemberList(groupID, config)
	}

	/**
	 * Takes the same argument types as queryGroupMemberListByJs, but returns the muted-list result
	 * type.
	 */
	open suspend fun queryGroupMemberMutedListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberMutedListQueriedResult> {
		return this.__instance.queryGroupMemberMutedList(groupID, config)
	}
}
