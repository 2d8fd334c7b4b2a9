/*
 * Declares the full contract of a ZIM module: session lifecycle, users, friends, calls, groups,
 * rooms, conversations, messages, status subscription and blacklist. Most actions return a
 * UTSPromise typed to one result class, so their outcome arrives asynchronously. The few that
 * return plain Unit (destroy, logout, beginRoomAttributesBatchOperation) give the caller nothing
 * to await. Pushed events are delivered through on-prefixed registration methods, each taking one
 * nullable callback with a single argument. IDs travel as String, mode, role, type and status
 * values as Number, and free-form key/value data as UTSJSONObject.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * No member has a default body, so every implementing class must supply all of them. Adding a
 * member here breaks each implementation until it defines that member too.
 */
interface IZIM {
	/**
	 * destroy and logout return Unit rather than a promise, so a caller cannot await their
	 * completion or observe a failure through the return value.
	 */
	fun destroy()
	/**
	 * login resolves a UTSPromise of Unit, so the promise carries only success or rejection and no
	 * data. Every other session-dependent call here takes no credentials of its own.
	 */
	fun login(userID: String, config: ZIMLoginConfig): UTSPromise<Unit>
	fun logout()
	/**
	 * renewToken takes only the token string and no user ID, so the caller does not choose which
	 * session it applies to.
	 */
	fun renewToken(token: String): UTSPromise<ZIMTokenRenewedResult>
	/**
	 * queryUsersInfo takes an array of IDs and resolves one result for the whole batch. The type
	 * accepts an empty array, and nothing in the signature says how that case is treated.
	 */
	fun queryUsersInfo(userIDs: UTSArray<String>, config: ZIMUsersInfoQueryConfig): UTSPromise<ZIMUsersInfoQueriedResult>
	fun querySelfUserInfo(): UTSPromise<ZIMSelfUserInfoQueriedResult>
	fun updateUserName(userName: String): UTSPromise<ZIMUserNameUpdatedResult>
	fun updateUserAvatarUrl(userAvatarUrl: String): UTSPromise<ZIMUserAvatarUrlUpdatedResult>
	fun updateUserCustomStatus(customStatus: String): UTSPromise<ZIMUserCustomStatusUpdatedResult>
	fun updateUserExtendedData(extendedData: String): UTSPromise<ZIMUserExtendedDataUpdatedResult>
	fun updateUserOfflinePushRule(offlinePushRule: ZIMUserOfflinePushRule): UTSPromise<ZIMUserOfflinePushRuleUpdatedResult>
	/**
	 * Each on-prefixed registration takes a nullable function type, so null is a legal argument.
	 * The callback returns Unit, so a handler cannot pass a value back to whatever raised the
	 * event.
	 */
	fun onConnectionStateChanged(callback: ((res: ZIMEventOfConnectionStateChangedResult) -> Unit)?)
	fun onTokenWillExpire(callback: ((res: ZIMEventOfTokenWillExpireResult) -> Unit)?)
	/**
	 * Unlike the other registrations, onError hands its callback a ZIMError directly rather than a
	 * ZIMEventOf...Result wrapper, so handlers written for other events do not fit here.
	 */
	fun onError(callback: ((res: ZIMError) -> Unit)?)
	/**
	 * queryFriendList and queryFriendApplicationList take only a config object, so any paging or
	 * limits must travel inside that config.
	 */
	fun queryFriendList(config: ZIMFriendListQueryConfig): UTSPromise<ZIMFriendListQueriedResult>
	fun queryFriendsInfo(userIDs: UTSArray<String>): UTSPromise<ZIMFriendsInfoQueriedResult>
	fun addFriend(userID: String, config: ZIMFriendAddConfig): UTSPromise<ZIMFriendAddedResult>
	fun deleteFriends(userIDs: UTSArray<String>, config: ZIMFriendDeleteConfig): UTSPromise<ZIMFriendsDeletedResult>
	fun queryFriendApplicationList(config: ZIMFriendApplicationListQueryConfig): UTSPromise<ZIMFriendApplicationListQueriedResult>
	fun acceptFriendApplication(userID: String, config: ZIMFriendApplicationAcceptConfig): UTSPromise<ZIMFriendApplicationAcceptedResult>
	fun rejectFriendApplication(userID: String, config: ZIMFriendApplicationRejectConfig): UTSPromise<ZIMFriendApplicationRejectedResult>
	/**
	 * updateFriendAlias and updateFriendAttributes put the new value first and userID last. Alias
	 * and userID are both String, so swapping them still compiles; call sites must keep this
	 * order.
	 */
	fun updateFriendAlias(friendAlias: String, userID: String): UTSPromise<ZIMFriendAliasUpdatedResult>
	/**
	 * Attributes arrive as a UTSJSONObject, so the type enforces no keys or value shapes.
	 */
	fun updateFriendAttributes(friendAttributes: UTSJSONObject, userID: String): UTSPromise<ZIMFriendAttributesUpdatedResult>
	fun checkFriendsRelation(userIDs: UTSArray<String>, config: ZIMFriendRelationCheckConfig): UTSPromise<ZIMFriendsRelationCheckedResult>
	fun onFriendInfoUpdated(callback: ((res: ZIMEventOfFriendInfoUpdatedResult) -> Unit)?)
	fun onFriendListChanged(callback: ((res: ZIMEventOfFriendListChangedResult) -> Unit)?)
	fun onFriendApplicationListChanged(callback: ((res: ZIMEventOfFriendApplicationListChangedResult) -> Unit)?)
	fun onFriendApplicationUpdated(callback: ((res: ZIMEventOfFriendApplicationUpdatedResult) -> Unit)?)
	fun searchLocalFriends(config: ZIMFriendSearchConfig): UTSPromise<ZIMFriendsSearchedResult>
	fun queryCallInvitationList(config: ZIMCallInvitationQueryConfig): UTSPromise<ZIMCallInvitationListQueriedResult>
	/**
	 * callInvite is the only call method here with no callID parameter. callingInvite, callCancel,
	 * callAccept, callReject, callQuit, callJoin and callEnd each need a callID the caller already
	 * holds.
	 */
	fun callInvite(invitees: UTSArray<String>, config: ZIMCallInviteConfig): UTSPromise<ZIMCallInvitationSentResult>
	fun callingInvite(invitees: UTSArray<String>, callID: String, config: ZIMCallingInviteConfig): UTSPromise<ZIMCallingInvitationSentResult>
	fun callCancel(invitees: UTSArray<String>, callID: String, config: ZIMCallCancelConfig): UTSPromise<ZIMCallCancelSentResult>
	fun callAccept(callID: String, config: ZIMCallAcceptConfig): UTSPromise<ZIMCallAcceptanceSentResult>
	fun callReject(callID: String, config: ZIMCallRejectConfig): UTSPromise<ZIMCallRejectionSentResult>
	fun callQuit(callID: String, config: ZIMCallQuitConfig): UTSPromise<ZIMCallQuitSentResult>
	fun callJoin(callID: String, config: ZIMCallJoinConfig): UTSPromise<ZIMCallJoinSentResult>
	fun callEnd(callID: String, config: ZIMCallEndConfig): UTSPromise<ZIMCallEndSentResult>
	/**
	 * The six call events each have their own result type, so one handler cannot be registered for
	 * several of them without adapting its argument.
	 */
	fun onCallUserStateChanged(callback: ((res: ZIMEventOfCallUserStateChangedResult) -> Unit)?)
	fun onCallInvitationReceived(callback: ((res: ZIMEventOfCallInvitationReceivedResult) -> Unit)?)
	fun onCallInvitationCancelled(callback: ((res: ZIMEventOfCallInvitationCancelledResult) -> Unit)?)
	fun onCallInvitationTimeout(callback: ((res: ZIMEventOfCallInvitationTimeoutResult) -> Unit)?)
	fun onCallInvitationCreated(callback: ((res: ZIMEventOfCallInvitationCreatedResult) -> Unit)?)
	fun onCallInvitationEnded(callback: ((res: ZIMEventOfCallInvitationEndedResult) -> Unit)?)
	/**
	 * createGroup's config is nullable, while most other configs in this interface are required.
	 * The userIDs array is required but may be empty as far as the type goes.
	 */
	fun createGroup(
		groupInfo: ZIMGroupInfo,
		userIDs: UTSArray<String>,
		config: ZIMGroupAdvancedConfig?
	): UTSPromise<ZIMGroupCreatedResult>

	fun queryGroupInfo(groupID: String): UTSPromise<ZIMGroupInfoQueriedResult>
	fun joinGroup(groupID: String): UTSPromise<ZIMGroupJoinedResult>
	fun leaveGroup(groupID: String): UTSPromise<ZIMGroupLeftResult>
	fun dismissGroup(groupID: String): UTSPromise<ZIMGroupDismissedResult>
	/**
	 * transferGroupOwner takes toUserID before groupID. Both are String, so a swapped call still
	 * compiles.
	 */
	fun transferGroupOwner(toUserID: String, groupID: String): UTSPromise<ZIMGroupOwnerTransferredResult>
	/**
	 * Group methods that carry other values put groupID after them, for example
	 * updateGroupName(groupName, groupID). Methods whose only other argument is a config put
	 * groupID first, as here and in queryGroupMemberList, queryGroupMemberMutedList and
	 * searchLocalGroupMembers.
	 */
	fun sendGroupJoinApplication(
		groupID: String,
		config: ZIMGroupJoinApplicationSendConfig
	): UTSPromise<ZIMGroupJoinApplicationSentResult>

	fun queryGroupMemberCount(groupID: String): UTSPromise<ZIMGroupMemberCountQueriedResult>
	fun inviteUsersIntoGroup(userIDs: UTSArray<String>, groupID: String): UTSPromise<ZIMGroupUsersInvitedResult>
	fun kickGroupMembers(userIDs: UTSArray<String>, groupID: String): UTSPromise<ZIMGroupMemberKickedResult>
	fun queryGroupMemberInfo(userID: String, groupID: String): UTSPromise<ZIMGroupMemberInfoQueriedResult>
	fun queryGroupMemberList(groupID: String, config: ZIMGroupMemberQueryConfig): UTSPromise<ZIMGroupMemberListQueriedResult>
	fun updateGroupName(groupName: String, groupID: String): UTSPromise<ZIMGroupNameUpdatedResult>
	fun updateGroupNotice(groupNotice: String, groupID: String): UTSPromise<ZIMGroupNoticeUpdatedResult>
	fun updateGroupAvatarUrl(groupAvatarUrl: String, groupID: String): UTSPromise<ZIMGroupAvatarUrlUpdatedResult>
	fun updateGroupAlias(groupAlias: String, groupID: String): UTSPromise<ZIMGroupAliasUpdatedResult>
	/**
	 * updateGroupJoinMode, updateGroupInviteMode and updateGroupBeInviteMode take mode as Number.
	 * Nothing in the type limits it to particular or integral values.
	 */
	fun updateGroupJoinMode(mode: Number, groupID: String): UTSPromise<ZIMGroupJoinModeUpdatedResult>
	fun updateGroupInviteMode(mode: Number, groupID: String): UTSPromise<ZIMGroupInviteModeUpdatedResult>
	fun updateGroupBeInviteMode(mode: Number, groupID: String): UTSPromise<ZIMGroupBeInviteModeUpdatedResult>
	/**
	 * setGroupMemberRole and setGroupMemberNickname end with forUserID then groupID. Both are
	 * String, so positional order is the only guard against mixing them up.
	 */
	fun setGroupMemberRole(role: Number, forUserID: String, groupID: String): UTSPromise<ZIMGroupMemberRoleUpdatedResult>
	fun setGroupMemberNickname(nickname: String, forUserID: String, groupID: String): UTSPromise<ZIMGroupMemberNicknameUpdatedResult>
	/**
	 * A single Boolean isMute drives both directions for the listed users. A matching muteGroup
	 * call takes the same flag for the whole group.
	 */
	fun muteGroupMembers(isMute: Boolean, userIDs: UTSArray<String>, groupID: String, config: ZIMGroupMemberMuteConfig): UTSPromise<ZIMGroupMembersMutedResult>
	fun queryGroupMemberMutedList(groupID: String, config: ZIMGroupMemberQueryConfig): UTSPromise<ZIMGroupMemberMutedListQueriedResult>
	/**
	 * queryGroupList takes no config, unlike the friend and blacklist list queries.
	 */
	fun queryGroupList(): UTSPromise<ZIMGroupListQueriedResult>
	fun muteGroup(isMute: Boolean, groupID: String, config: ZIMGroupMuteConfig): UTSPromise<ZIMGroupMutedResult>
	/**
	 * setGroupAttributes and deleteGroupAttributes resolve the same
	 * ZIMGroupAttributesOperatedResult type, so one handler can process either outcome.
	 */
	fun setGroupAttributes(groupAttributes: UTSJSONObject, groupID: String): UTSPromise<ZIMGroupAttributesOperatedResult>
	fun deleteGroupAttributes(keys: UTSArray<String>, groupID: String): UTSPromise<ZIMGroupAttributesOperatedResult>
	/**
	 * queryGroupAttributes and queryGroupAllAttributes share ZIMGroupAttributesQueriedResult. The
	 * second simply has no keys argument.
	 */
	fun queryGroupAttributes(keys: UTSArray<String>, groupID: String): UTSPromise<ZIMGroupAttributesQueriedResult>
	fun queryGroupAllAttributes(groupID: String): UTSPromise<ZIMGroupAttributesQueriedResult>
	fun queryGroupApplicationList(config: ZIMGroupApplicationListQueryConfig): UTSPromise<ZIMGroupApplicationListQueriedResult>
	/**
	 * The join-application variants name the other party userID, and the invite-application
	 * variants name it inviterUserID. Each variant has its own config and result type, so the two
	 * families are not interchangeable.
	 */
	fun rejectGroupJoinApplication(userID: String, groupID: String, config: ZIMGroupJoinApplicationRejectConfig): UTSPromise<ZIMGroupJoinApplicationRejectedResult>
	fun rejectGroupInviteApplication(inviterUserID: String, groupID: String, config: ZIMGroupInviteApplicationRejectConfig): UTSPromise<ZIMGroupInviteApplicationRejectedResult>
	fun acceptGroupJoinApplication(userID: String, groupID: String, config: ZIMGroupJoinApplicationAcceptConfig): UTSPromise<ZIMGroupJoinApplicationAcceptedResult>
	fun acceptGroupInviteApplication(inviterUserID: String, groupID: String, config: ZIMGroupInviteApplicationAcceptConfig): UTSPromise<ZIMGroupInviteApplicationAcceptedResult>
	fun sendGroupInviteApplications(userIDs: UTSArray<String>, groupID: String, config: ZIMGroupInviteApplicationSendConfig): UTSPromise<ZIMGroupInviteApplicationsSentResult>
	fun searchLocalGroups(config: ZIMGroupSearchConfig): UTSPromise<ZIMGroupsSearchedResult>
	fun searchLocalGroupMembers(groupID: String, config: ZIMGroupMemberSearchConfig): UTSPromise<ZIMGroupMembersSearchedResult>
	/**
	 * The group event registrations each have a distinct payload type, except message delivery,
	 * which reuses the conversation message type.
	 */
	fun onGroupStateChanged(callback: ((res: ZIMEventOfGroupStateChangedResult) -> Unit)?)
	fun onGroupMemberStateChanged(callback: ((res: ZIMEventOfGroupMemberStateChangedResult) -> Unit)?)
	fun onGroupNameUpdated(callback: ((res: ZIMEventOfGroupNameUpdatedResult) -> Unit)?)
	fun onGroupNoticeUpdated(callback: ((res: ZIMEventOfGroupNoticeUpdatedResult) -> Unit)?)
	fun onGroupAvatarUrlUpdated(callback: ((res: ZIMEventOfGroupAvatarUrlUpdatedResult) -> Unit)?)
	fun onGroupAliasUpdated(callback: ((res: ZIMEventOfGroupAliasUpdatedResult) -> Unit)?)
	fun onGroupVerifyInfoUpdated(callback: ((res: ZIMEventOfGroupVerifyInfoUpdatedResult) -> Unit)?)
	fun onGroupMutedInfoUpdated(callback: ((res: ZIMEventOfGroupMutedInfoUpdatedResult) -> Unit)?)
	fun onGroupAttributesUpdated(callback: ((res: ZIMEventOfGroupAttributesUpdatedResult) -> Unit)?)
	fun onGroupMemberInfoUpdated(callback: ((res: ZIMEventOfGroupMemberInfoUpdatedResult) -> Unit)?)
	fun onGroupApplicationListChanged(callback: ((res: ZIMEventOfGroupApplicationListChangedResult) -> Unit)?)
	fun onGroupApplicationUpdated(callback: ((res: ZIMEventOfGroupApplicationUpdatedResult) -> Unit)?)
	/**
	 * onGroupMessageReceived shares ZIMEventOfConversationMessageReceivedResult with
	 * onRoomMessageReceived and onPeerMessageReceived, so one handler function fits all three
	 * registrations.
	 */
	fun onGroupMessageReceived(callback: ((res: ZIMEventOfConversationMessageReceivedResult) -> Unit)?)
	/**
	 * searchGlobalLocalMessages and searchLocalMessages share ZIMMessageSearchConfig. Only the
	 * latter is scoped by conversationID and conversationType.
	 */
	fun searchGlobalLocalMessages(config: ZIMMessageSearchConfig): UTSPromise<ZIMMessagesGlobalSearchedResult>
	fun searchLocalConversations(config: ZIMConversationSearchConfig): UTSPromise<ZIMConversationsSearchedResult>
	/**
	 * cancelSendingMessage takes the ZIMMessage object itself rather than an ID, and resolves
	 * Unit.
	 */
	fun cancelSendingMessage(message: ZIMMessage, config: ZIMSendingMessageCancelConfig): UTSPromise<Unit>
	/**
	 * The read and unread receipt member queries share both config and result types, so only the
	 * method chosen decides which member list comes back.
	 */
	fun queryGroupMessageReceiptReadMemberList(message: ZIMMessage, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfig): UTSPromise<ZIMGroupMessageReceiptMemberListQueriedResult>
	fun queryGroupMessageReceiptUnreadMemberList(message: ZIMMessage, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfig): UTSPromise<ZIMGroupMessageReceiptMemberListQueriedResult>
	/**
	 * clearLocalFileCache and uploadLog resolve Unit, while queryLocalFileCache returns a typed
	 * result.
	 */
	fun clearLocalFileCache(config: ZIMFileCacheClearConfig): UTSPromise<Unit>
	fun queryLocalFileCache(config: ZIMFileCacheQueryConfig): UTSPromise<ZIMFileCacheQueriedResult>
	fun uploadLog(): UTSPromise<Unit>
	/**
	 * createRoom, enterRoom and switchRoom accept a nullable ZIMRoomAdvancedConfig. joinRoom takes
	 * only a roomID and no config at all.
	 */
	fun createRoom(
		roomInfo: ZIMRoomInfo,
		config: ZIMRoomAdvancedConfig?
	): UTSPromise<ZIMRoomCreatedResult>

	fun joinRoom(roomID: String): UTSPromise<ZIMRoomJoinedResult>
	fun enterRoom(roomInfo: ZIMRoomInfo, config: ZIMRoomAdvancedConfig?): UTSPromise<ZIMRoomEnteredResult>
	/**
	 * switchRoom names the room being left only by fromRoomID but describes the target with a full
	 * ZIMRoomInfo. The Boolean selects behaviour when that target does not exist.
	 */
	fun switchRoom(fromRoomID: String, toRoomInfo: ZIMRoomInfo, isCreateWhenRoomNotExisted: Boolean, config: ZIMRoomAdvancedConfig?): UTSPromise<ZIMRoomSwitchedResult>
	fun queryRoomOnlineMemberCount(roomID: String): UTSPromise<ZIMRoomOnlineMemberCountQueriedResult>
	fun leaveRoom(roomID: String): UTSPromise<ZIMRoomLeftResult>
	/**
	 * leaveAllRoom takes no room ID, unlike leaveRoom.
	 */
	fun leaveAllRoom(): UTSPromise<ZIMRoomAllLeftResult>
	fun onRoomStateChanged(callback: ((res: ZIMEventOfRoomStateChangedResult) -> Unit)?)
	/**
	 * onRoomMemberJoined and onRoomMemberLeft share ZIMEventOfRoomMemberChangedResult. A shared
	 * handler cannot tell join from leave by the payload type alone.
	 */
	fun onRoomMemberJoined(callback: ((res: ZIMEventOfRoomMemberChangedResult) -> Unit)?)
	fun onRoomMemberLeft(callback: ((res: ZIMEventOfRoomMemberChangedResult) -> Unit)?)
	fun queryRoomMemberList(roomID: String, config: ZIMRoomMemberQueryConfig): UTSPromise<ZIMRoomMemberQueriedResult>
	/**
	 * setRoomAttributes and deleteRoomAttributes resolve the same ZIMRoomAttributesOperatedResult
	 * type.
	 */
	fun setRoomAttributes(roomAttributes: UTSJSONObject, roomID: String, config: ZIMRoomAttributesSetConfig): UTSPromise<ZIMRoomAttributesOperatedResult>
	/**
	 * beginRoomAttributesBatchOperation returns Unit, so it reports nothing. Only
	 * endRoomAttributesBatchOperation, keyed by the same roomID, returns a promise with the batch
	 * result.
	 */
	fun beginRoomAttributesBatchOperation(roomID: String, config: ZIMRoomAttributesBatchOperationConfig)
	fun endRoomAttributesBatchOperation(roomID: String): UTSPromise<ZIMRoomAttributesBatchOperatedResult>
	fun queryRoomMembers(userIDs: UTSArray<String>, roomID: String): UTSPromise<ZIMRoomMembersQueriedResult>
	fun queryRoomAllAttributes(roomID: String): UTSPromise<ZIMRoomAttributesQueriedResult>
	fun deleteRoomAttributes(keys: UTSArray<String>, roomID: String, config: ZIMRoomAttributesDeleteConfig): UTSPromise<ZIMRoomAttributesOperatedResult>
	/**
	 * A single attributes object is passed alongside an array of userIDs, so the signature cannot
	 * carry different values for different users.
	 */
	fun setRoomMembersAttributes(attributes: UTSJSONObject, userIDs: UTSArray<String>, roomID: String, config: ZIMRoomMemberAttributesSetConfig): UTSPromise<ZIMRoomMembersAttributesOperatedResult>
	fun queryRoomMembersAttributes(userIDs: UTSArray<String>, roomID: String): UTSPromise<ZIMRoomMembersAttributesQueriedResult>
	fun queryRoomMemberAttributesList(roomID: String, config: ZIMRoomMemberAttributesQueryConfig): UTSPromise<ZIMRoomMemberAttributesListQueriedResult>
	/**
	 * onRoomAttributesUpdated and onRoomAttributesBatchUpdated share one payload type, so handlers
	 * can be reused between them.
	 */
	fun onRoomAttributesUpdated(callback: ((res: ZIMEventOfRoomAttributesUpdatedResult) -> Unit)?)
	fun onRoomAttributesBatchUpdated(callback: ((res: ZIMEventOfRoomAttributesUpdatedResult) -> Unit)?)
	fun onRoomMemberAttributesUpdated(callback: ((res: ZIMEventOfRoomMembersAttributesUpdatedResult) -> Unit)?)
	fun onRoomMessageReceived(callback: ((res: ZIMEventOfConversationMessageReceivedResult) -> Unit)?)
	/**
	 * onMessageReceiptChanged and onConversationMessageReceiptChanged share
	 * ZIMEventOfMessageReceiptChangedResult.
	 */
	fun onMessageReceiptChanged(callback: ((res: ZIMEventOfMessageReceiptChangedResult) -> Unit)?)
	fun onConversationMessageReceiptChanged(callback: ((res: ZIMEventOfMessageReceiptChangedResult) -> Unit)?)
	/**
	 * Every method here that targets a single conversation takes conversationID together with a
	 * Number conversationType. The pair, not the ID alone, identifies the conversation.
	 */
	fun setConversationDraft(draft: String, conversationID: String, conversationType: Number): UTSPromise<ZIMConversationDraftSetResult>
	/**
	 * setConversationMark applies one markType and one enable flag across the whole array of
	 * ZIMConversationBaseInfo.
	 */
	fun setConversationMark(markType: Number, enable: Boolean, conversationInfos: UTSArray<ZIMConversationBaseInfo>): UTSPromise<ZIMConversationMarkSetResult>
	fun queryConversation(conversationID: String, conversationType: Number): UTSPromise<ZIMConversationQueriedResult>
	fun deleteConversation(conversationID: String, conversationType: Number, config: ZIMConversationDeleteConfig): UTSPromise<ZIMConversationDeletedResult>
	/**
	 * deleteAllConversations and clearConversationTotalUnreadMessageCount resolve Unit and take no
	 * conversation identifier.
	 */
	fun deleteAllConversations(config: ZIMConversationDeleteConfig): UTSPromise<Unit>
	fun clearConversationUnreadMessageCount(conversationID: String, conversationType: Number): UTSPromise<ZIMConversationUnreadMessageCountClearedResult>
	fun clearConversationTotalUnreadMessageCount(): UTSPromise<Unit>
	/**
	 * config is required; option may be null, which filters nothing.
	 */
	fun queryConversationList(config: ZIMConversationQueryConfig, option: ZIMConversationFilterOption?): UTSPromise<ZIMConversationListQueriedResult>
	/**
	 * queryConversationPinnedList takes the same ZIMConversationQueryConfig as
	 * queryConversationList but has no filter option.
	 */
	fun queryConversationPinnedList(config: ZIMConversationQueryConfig): UTSPromise<ZIMConversationPinnedListQueriedResult>
	fun updateConversationPinnedState(isPinned: Boolean, conversationID: String, conversationType: Number): UTSPromise<ZIMConversationPinnedStateUpdatedResult>
	fun setConversationNotificationStatus(status: Number, conversationID: String, conversationType: Number): UTSPromise<ZIMConversationNotificationStatusSetResult>
	fun queryConversationTotalUnreadMessageCount(config: ZIMConversationTotalUnreadMessageCountQueryConfig): UTSPromise<ZIMConversationTotalUnreadMessageCountQueriedResult>
	fun onConversationChanged(callback: ((res: ZIMEventOfConversationChangedResult) -> Unit)?)
	fun onConversationSyncStateChanged(callback: ((res: ZIMEventOfConversationSyncStateChangedResult) -> Unit)?)
	fun onConversationTotalUnreadMessageCountUpdated(callback: ((res: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) -> Unit)?)
	fun onConversationsAllDeleted(callback: ((res: ZIMEventOfConversationsAllDeletedResult) -> Unit)?)
	/**
	 * sendMessage, replyMessage and editMessage all take a ZIMMessageSendNotification, which may be
	 * null when the caller wants no notifications.
	 */
	fun sendMessage(
		message: ZIMMessage,
		toConversationID: String,
		conversationType: Number,
		config: ZIMMessageSendConfig,
		notification: ZIMMessageSendNotification?
	): UTSPromise<ZIMMessageSentResult>

	/**
	 * replyMessage has no conversationID or conversationType parameter, unlike sendMessage.
	 * Everything locating the reply must be carried by the two ZIMMessage arguments.
	 */
	fun replyMessage(
		message: ZIMMessage,
		toOriginalMessage: ZIMMessage,
		config: ZIMMessageSendConfig,
		notification: ZIMMessageSendNotification?
	): UTSPromise<ZIMMessageSentResult>

	/**
	 * insertMessageToLocalDB takes senderUserID explicitly, so the caller states the sender rather
	 * than it coming from the session.
	 */
	fun insertMessageToLocalDB(
		message: ZIMMessage,
		conversationID: String,
		conversationType: Number,
		senderUserID: String
	): UTSPromise<ZIMMessageInsertedResult>

	/**
	 * deleteMessages and deleteAllMessage share ZIMMessageDeleteConfig and
	 * ZIMMessageDeletedResult. The first lists the messages, the second covers the whole
	 * conversation.
	 */
	fun deleteMessages(
		messageList: UTSArray<ZIMMessage>,
		conversationID: String,
		conversationType: Number,
		config: ZIMMessageDeleteConfig
	): UTSPromise<ZIMMessageDeletedResult>

	fun deleteAllMessage(conversationID: String, conversationType: Number, config: ZIMMessageDeleteConfig): UTSPromise<ZIMMessageDeletedResult>
	/**
	 * The progress callback is non-nullable, so callers must pass a function even if they ignore
	 * progress. It receives the message, a progress ID and a progress value, all as Number besides
	 * the message.
	 */
	fun downloadMediaFile(
		message: ZIMMessage,
		fileType: Number,
		config: ZIMMediaDownloadConfig,
		progress: (message: ZIMMessage, progressID: Number, progress: Number) -> Unit
	): UTSPromise<ZIMMediaDownloadedResult>

	/**
	 * The new local data string comes before the message, matching the value-first order of the
	 * update methods.
	 */
	fun updateMessageLocalExtendedData(localExtendedData: String, message: ZIMMessage): UTSPromise<ZIMMessageLocalExtendedDataUpdatedResult>
	fun querySubscribedUserStatusList(config: ZIMSubscribedUserStatusQueryConfig): UTSPromise<ZIMSubscribedUserStatusListQueriedResult>
	/**
	 * subscribeUsersStatus takes a config, but unsubscribeUsersStatus and queryUsersStatus take
	 * only the ID array.
	 */
	fun subscribeUsersStatus(userIDs: UTSArray<String>, config: ZIMUserStatusSubscribeConfig): UTSPromise<ZIMUsersStatusSubscribedResult>
	fun unsubscribeUsersStatus(userIDs: UTSArray<String>): UTSPromise<ZIMUsersStatusUnsubscribedResult>
	fun queryUsersStatus(userIDs: UTSArray<String>): UTSPromise<ZIMUsersStatusQueriedResult>
	fun onUserStatusUpdated(callback: ((res: ZIMEventOfUserStatusUpdatedResult) -> Unit)?)
	/**
	 * Blacklist add and remove take ID arrays, while checkUserIsInBlacklist takes one ID.
	 * queryBlacklist is the only one with a config.
	 */
	fun addUsersToBlacklist(userIDs: UTSArray<String>): UTSPromise<ZIMBlacklistUsersAddedResult>
	fun removeUsersFromBlacklist(userIDs: UTSArray<String>): UTSPromise<ZIMBlacklistUsersRemovedResult>
	fun queryBlacklist(config: ZIMBlacklistQueryConfig): UTSPromise<ZIMBlacklistQueriedResult>
	fun checkUserIsInBlacklist(userID: String): UTSPromise<ZIMBlacklistCheckedResult>
	fun onUserInfoUpdated(callback: ((res: ZIMEventOfUserInfoUpdatedResult) -> Unit)?)
	fun onBlacklistChanged(callback: ((res: ZIMEventOfBlacklistChangedResult) -> Unit)?)
	fun onUserRuleUpdated(callback: ((res: ZIMEventOfUserRuleUpdatedResult) -> Unit)?)
	fun onMessageReactionsChanged(callback: ((res: ZIMEventOfMessageReactionsChangedResult) -> Unit)?)
	/**
	 * addMessageReaction and deleteMessageReaction take the reaction type String before the
	 * message.
	 */
	fun addMessageReaction(reactionType: String, message: ZIMMessage): UTSPromise<ZIMMessageReactionAddedResult>
	fun deleteMessageReaction(reactionType: String, message: ZIMMessage): UTSPromise<ZIMMessageReactionDeletedResult>
	fun queryMessageReactionUserList(message: ZIMMessage, config: ZIMMessageReactionUserQueryConfig): UTSPromise<ZIMMessageReactionUserListQueriedResult>
	fun queryMessageRepliedList(message: ZIMMessage, config: ZIMMessageRepliedListQueryConfig): UTSPromise<ZIMMessageRepliedListQueriedResult>
	fun onMessageRepliedInfoChanged(callback: ((res: ZIMEventOfMessageRepliedInfoChangedResult) -> Unit)?)
	fun onMessageRepliedCountChanged(callback: ((res: ZIMEventOfMessageRepliedCountChangedResult) -> Unit)?)
	/**
	 * Message events each have their own payload type, except received messages, which reuse the
	 * conversation message type.
	 */
	fun onMessageSentStatusChanged(callback: ((res: ZIMEventOfMessageSentStatusChangedResult) -> Unit)?)
	fun onMessageRevokeReceived(callback: ((res: ZIMEventOfMessageRevokeReceivedResult) -> Unit)?)
	fun onMessageDeleted(callback: ((res: ZIMEventOfMessageDeletedResult) -> Unit)?)
	fun onPeerMessageReceived(callback: ((res: ZIMEventOfConversationMessageReceivedResult) -> Unit)?)
	fun onBroadcastMessageReceived(callback: ((res: ZIMEventOfBroadcastMessageReceivedResult) -> Unit)?)
	fun onMessageEdited(callback: ((res: ZIMEventOfMessageEditedResult) -> Unit)?)
	/**
	 * queryHistoryMessage and queryMessages resolve the same ZIMMessageQueriedResult. The first is
	 * driven by a config, the second selects by an array of Number message sequences with no
	 * config.
	 */
	fun queryHistoryMessage(conversationID: String, conversationType: Number, config: ZIMMessageQueryConfig): UTSPromise<ZIMMessageQueriedResult>
	fun queryMessages(messageSeqs: UTSArray<Number>, conversationID: String, conversationType: Number): UTSPromise<ZIMMessageQueriedResult>
	fun queryMessageReceiptsInfo(messageList: UTSArray<ZIMMessage>, conversationID: String, conversationType: Number): UTSPromise<ZIMMessageReceiptsInfoQueriedResult>
	fun sendConversationMessageReceiptRead(conversationID: String, conversationType: Number): UTSPromise<ZIMConversationMessageReceiptReadSentResult>
	fun sendMessageReceiptsRead(messageList: UTSArray<ZIMMessage>, conversationID: String, conversationType: Number): UTSPromise<ZIMMessageReceiptsReadSentResult>
	/**
	 * pinMessage covers both pinning and unpinning through isPinned and resolves Unit.
	 */
	fun pinMessage(message: ZIMMessage, isPinned: Boolean):  UTSPromise<Unit>
	fun queryPinnedMessageList(conversationID: String, conversationType: Number):  UTSPromise<ZIMPinnedMessageListQueriedResult>
	fun onMessagePinStatusChanged(callback: ((res: ZIMEventOfMessagePinStatusChangedResult) -> Unit)?)
	fun queryCombineMessageDetail(message: ZIMMessage): UTSPromise<ZIMCombineMessageDetailQueriedResult>
	/**
	 * sendFriendApplication is a separate method from addFriend, with its own config and result
	 * types.
	 */
	fun sendFriendApplication(userID: String, config: ZIMFriendApplicationSendConfig): UTSPromise<ZIMFriendApplicationSentResult>
	fun deleteAllConversationMessages(config: ZIMMessageDeleteConfig): UTSPromise<Unit>
	/**
	 * The import and export progress callbacks are non-nullable and take two Number arguments,
	 * with no message, unlike downloadMediaFile's callback.
	 */
	fun importLocalMessages(folderPath: String, config: ZIMMessageImportConfig, progress: (progressID: Number, progress: Number) -> Unit): UTSPromise<Unit>
	fun exportLocalMessages(folderPath: String, config: ZIMMessageExportConfig, progress: (progressID: Number, progress: Number) -> Unit): UTSPromise<Unit>
	fun editMessage(message: ZIMMessage, config: ZIMMessageEditConfig, notification: ZIMMessageSendNotification?): UTSPromise<ZIMMessageEditedResult>
	/**
	 * revokeMessage takes only the message and a required config, with no notification argument,
	 * unlike editMessage.
	 */
	fun revokeMessage(message: ZIMMessage, config: ZIMMessageRevokeConfig): UTSPromise<ZIMMessageRevokedResult>
	fun searchLocalMessages(conversationID: String, conversationType: Number, config: ZIMMessageSearchConfig): UTSPromise<ZIMMessagesSearchedResult>
}
