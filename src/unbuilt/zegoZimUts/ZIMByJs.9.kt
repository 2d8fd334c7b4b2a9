/*
 * Groups operations named for messages, conversations, rooms, groups, friends and users as suspend
 * methods. Each method passes its arguments unchanged, and in the same order, to the function of
 * the same name with the SuspendImpl suffix, and returns that function's Deferred as is. No method
 * here converts, validates, stores or combines anything, and the class declares no fields. A
 * caller must be inside a coroutine to call a method, and then awaits the returned Deferred to get
 * the result. Deferred.await rethrows the exception if the work failed, so errors reach the caller
 * at the await and not at the call.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSJSONObject
import kotlinx.coroutines.Deferred

/**
 * The class and all its methods are open, so a subclass can override any single wrapper without
 * touching the rest. Creating an instance calls ZIM's no-argument constructor.
 */
open class ZIMByJs : ZIM() {

    /**
     * conversationType arrives as a plain Number and goes on without a range check at this layer.
     * The same holds for every other Number parameter below, such as status, markType, role and
     * mode.
     */
    suspend open fun queryHistoryMessageByJs(conversationID: String, conversationType: Number, config: ZIMMessageQueryConfigJSONObject): Deferred<ZIMMessageQueriedResult> {
        return queryHistoryMessageByJsSuspendImpl(conversationID, conversationType, config);
    }

    suspend open fun queryLocalFileCacheByJs(config: ZIMFileCacheQueryConfigJSONObject): Deferred<ZIMFileCacheQueriedResult> {
        return queryLocalFileCacheByJsSuspendImpl(config);
    }

    suspend open fun queryMessageReactionUserListByJs(message: ZIMMessageJSONObject, config: ZIMMessageReactionUserQueryConfigJSONObject): Deferred<ZIMMessageReactionUserListQueriedResult> {
        return queryMessageReactionUserListByJsSuspendImpl(message, config);
    }

    /**
     * messageList is forwarded as the same UTSArray reference. An empty list is not rejected here,
     * and entries are not filtered or reordered.
     */
    suspend open fun queryMessageReceiptsInfoByJs(messageList: UTSArray<ZIMMessageJSONObject>, conversationID: String, conversationType: Number): Deferred<ZIMMessageReceiptsInfoQueriedResult> {
        return queryMessageReceiptsInfoByJsSuspendImpl(messageList, conversationID, conversationType);
    }

    suspend open fun queryMessageRepliedListByJs(message: ZIMMessageJSONObject, config: ZIMMessageRepliedListQueryConfigJSONObject): Deferred<ZIMMessageRepliedListQueriedResult> {
        return queryMessageRepliedListByJsSuspendImpl(message, config);
    }

    /**
     * messageSeqs is a UTSArray<Number>, so each sequence arrives as whatever Number type the
     * caller supplied. This wrapper neither converts the values nor removes repeated entries.
     */
    suspend open fun queryMessagesByJs(messageSeqs: UTSArray<Number>, conversationID: String, conversationType: Number): Deferred<ZIMMessageQueriedResult> {
        return queryMessagesByJsSuspendImpl(messageSeqs, conversationID, conversationType);
    }

    suspend open fun queryPinnedMessageListByJs(conversationID: String, conversationType: Number): Deferred<ZIMPinnedMessageListQueriedResult> {
        return queryPinnedMessageListByJsSuspendImpl(conversationID, conversationType);
    }

    suspend open fun queryRoomAllAttributesByJs(roomID: String): Deferred<ZIMRoomAttributesQueriedResult> {
        return queryRoomAllAttributesByJsSuspendImpl(roomID);
    }

    suspend open fun queryRoomMemberAttributesListByJs(roomID: String, config: ZIMRoomMemberAttributesQueryConfigJSONObject): Deferred<ZIMRoomMemberAttributesListQueriedResult> {
        return queryRoomMemberAttributesListByJsSuspendImpl(roomID, config);
    }

    suspend open fun queryRoomMemberListByJs(roomID: String, config: ZIMRoomMemberQueryConfigJSONObject): Deferred<ZIMRoomMemberQueriedResult> {
        return queryRoomMemberListByJsSuspendImpl(roomID, config);
    }

    suspend open fun queryRoomMembersAttributesByJs(userIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersAttributesQueriedResult> {
        return queryRoomMembersAttributesByJsSuspendImpl(userIDs, roomID);
    }

    suspend open fun queryRoomMembersByJs(userIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersQueriedResult> {
        return queryRoomMembersByJsSuspendImpl(userIDs, roomID);
    }

    suspend open fun queryRoomOnlineMemberCountByJs(roomID: String): Deferred<ZIMRoomOnlineMemberCountQueriedResult> {
        return queryRoomOnlineMemberCountByJsSuspendImpl(roomID);
    }

    /**
     * Along with uploadLogByJs, this is one of only two methods here that take no argument, and
     * the impl call receives none either.
     */
    suspend open fun querySelfUserInfoByJs(): Deferred<ZIMSelfUserInfoQueriedResult> {
        return querySelfUserInfoByJsSuspendImpl();
    }

    suspend open fun querySubscribedUserStatusListByJs(config: ZIMSubscribedUserStatusQueryConfigJSONObject): Deferred<ZIMSubscribedUserStatusListQueriedResult> {
        return querySubscribedUserStatusListByJsSuspendImpl(config);
    }

    suspend open fun queryUsersInfoByJs(userIDs: UTSArray<String>, config: ZIMUsersInfoQueryConfigJSONObject): Deferred<ZIMUsersInfoQueriedResult> {
        return queryUsersInfoByJsSuspendImpl(userIDs, config);
    }

    suspend open fun queryUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusQueriedResult> {
        return queryUsersStatusByJsSuspendImpl(userIDs);
    }

    suspend open fun rejectFriendApplicationByJs(userID: String, config: ZIMFriendApplicationRejectConfigJSONObject): Deferred<ZIMFriendApplicationRejectedResult> {
        return rejectFriendApplicationByJsSuspendImpl(userID, config);
    }

    /**
     * inviterUserID and groupID are both String, so swapping them still compiles. The wrapper
     * keeps their positions: inviter first, group second.
     */
    suspend open fun rejectGroupInviteApplicationByJs(inviterUserID: String, groupID: String, config: ZIMGroupInviteApplicationRejectConfigJSONObject): Deferred<ZIMGroupInviteApplicationRejectedResult> {
        return rejectGroupInviteApplicationByJsSuspendImpl(inviterUserID, groupID, config);
    }

    suspend open fun rejectGroupJoinApplicationByJs(userID: String, groupID: String, config: ZIMGroupJoinApplicationRejectConfigJSONObject): Deferred<ZIMGroupJoinApplicationRejectedResult> {
        return rejectGroupJoinApplicationByJsSuspendImpl(userID, groupID, config);
    }

    suspend open fun removeUsersFromBlacklistByJs(userIDs: UTSArray<String>): Deferred<ZIMBlacklistUsersRemovedResult> {
        return removeUsersFromBlacklistByJsSuspendImpl(userIDs);
    }

    /**
     * The token string is handed over exactly as received. An empty or blank string is not
     * filtered out at this layer.
     */
    suspend open fun renewTokenByJs(token: String): Deferred<ZIMTokenRenewedResult> {
        return renewTokenByJsSuspendImpl(token);
    }

    /**
     * message and toOriginalMessage share the type ZIMMessageJSONObject, so a swapped pair
     * compiles. The order is kept exactly: message, toOriginalMessage, config, notification.
     */
    suspend open fun replyMessageByJs(message: ZIMMessageJSONObject, toOriginalMessage: ZIMMessageJSONObject, config: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject): Deferred<ZIMMessageSentResult> {
        return replyMessageByJsSuspendImpl(message, toOriginalMessage, config, notification);
    }

    suspend open fun revokeMessageByJs(message: ZIMMessageJSONObject, config: ZIMMessageRevokeConfigJSONObject): Deferred<ZIMMessageRevokedResult> {
        return revokeMessageByJsSuspendImpl(message, config);
    }

    suspend open fun searchGlobalLocalMessagesByJs(config: ZIMMessageSearchConfigJSONObject): Deferred<ZIMMessagesGlobalSearchedResult> {
        return searchGlobalLocalMessagesByJsSuspendImpl(config);
    }

    suspend open fun searchLocalConversationsByJs(config: ZIMConversationSearchConfigJSONObject): Deferred<ZIMConversationsSearchedResult> {
        return searchLocalConversationsByJsSuspendImpl(config);
    }

    suspend open fun searchLocalFriendsByJs(config: ZIMFriendSearchConfigJSONObject): Deferred<ZIMFriendsSearchedResult> {
        return searchLocalFriendsByJsSuspendImpl(config);
    }

    suspend open fun searchLocalGroupMembersByJs(groupID: String, config: ZIMGroupMemberSearchConfigJSONObject): Deferred<ZIMGroupMembersSearchedResult> {
        return searchLocalGroupMembersByJsSuspendImpl(groupID, config);
    }

    suspend open fun searchLocalGroupsByJs(config: ZIMGroupSearchConfigJSONObject): Deferred<ZIMGroupsSearchedResult> {
        return searchLocalGroupsByJsSuspendImpl(config);
    }

    suspend open fun searchLocalMessagesByJs(conversationID: String, conversationType: Number, config: ZIMMessageSearchConfigJSONObject): Deferred<ZIMMessagesSearchedResult> {
        return searchLocalMessagesByJsSuspendImpl(conversationID, conversationType, config);
    }

    suspend open fun sendConversationMessageReceiptReadByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationMessageReceiptReadSentResult> {
        return sendConversationMessageReceiptReadByJsSuspendImpl(conversationID, conversationType);
    }

    suspend open fun sendFriendApplicationByJs(userID: String, config: ZIMFriendApplicationSendConfigJSONObject): Deferred<ZIMFriendApplicationSentResult> {
        return sendFriendApplicationByJsSuspendImpl(userID, config);
    }

    suspend open fun sendGroupInviteApplicationsByJs(userIDs: UTSArray<String>, groupID: String, config: ZIMGroupInviteApplicationSendConfigJSONObject): Deferred<ZIMGroupInviteApplicationsSentResult> {
        return sendGroupInviteApplicationsByJsSuspendImpl(userIDs, groupID, config);
    }

    suspend open fun sendGroupJoinApplicationByJs(groupID: String, config: ZIMGroupJoinApplicationSendConfigJSONObject): Deferred<ZIMGroupJoinApplicationSentResult> {
        return sendGroupJoinApplicationByJsSuspendImpl(groupID, config);
    }

    /**
     * Parameter order matches the impl, with toConversationID second. Unlike replyMessageByJs,
     * this method takes a conversation ID and type instead of a second message, yet both return
     * ZIMMessageSentResult.
     */
    suspend open fun sendMessageByJs(message: ZIMMessageJSONObject, toConversationID: String, conversationType: Number, config: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject): Deferred<ZIMMessageSentResult> {
        return sendMessageByJsSuspendImpl(message, toConversationID, conversationType, config, notification);
    }

    suspend open fun sendMessageReceiptsReadByJs(messageList: UTSArray<ZIMMessageJSONObject>, conversationID: String, conversationType: Number): Deferred<ZIMMessageReceiptsReadSentResult> {
        return sendMessageReceiptsReadByJsSuspendImpl(messageList, conversationID, conversationType);
    }

    /**
     * draft and conversationID are both String, and the value comes before the target. Swapping
     * them compiles and sends the wrong value to each parameter.
     */
    suspend open fun setConversationDraftByJs(draft: String, conversationID: String, conversationType: Number): Deferred<ZIMConversationDraftSetResult> {
        return setConversationDraftByJsSuspendImpl(draft, conversationID, conversationType);
    }

    /**
     * markType and enable are single values passed together with the whole conversationInfos
     * array. An empty array is passed on without a check.
     */
    suspend open fun setConversationMarkByJs(markType: Number, enable: Boolean, conversationInfos: UTSArray<ZIMConversationBaseInfoJSONObject>): Deferred<ZIMConversationMarkSetResult> {
        return setConversationMarkByJsSuspendImpl(markType, enable, conversationInfos);
    }

    suspend open fun setConversationNotificationStatusByJs(status: Number, conversationID: String, conversationType: Number): Deferred<ZIMConversationNotificationStatusSetResult> {
        return setConversationNotificationStatusByJsSuspendImpl(status, conversationID, conversationType);
    }

    /**
     * groupAttributes is an untyped UTSJSONObject, so nothing here checks its keys or value types.
     * The same holds for setRoomAttributesByJs, setRoomMembersAttributesByJs and
     * updateFriendAttributesByJs.
     */
    suspend open fun setGroupAttributesByJs(groupAttributes: UTSJSONObject, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
        return setGroupAttributesByJsSuspendImpl(groupAttributes, groupID);
    }

    /**
     * All three parameters are String, in value, user, group order. For a call with ("nick", "u1",
     * "g1"), the impl gets "nick" as nickname, "u1" as forUserID and "g1" as groupID. Any swap
     * compiles.
     */
    suspend open fun setGroupMemberNicknameByJs(nickname: String, forUserID: String, groupID: String): Deferred<ZIMGroupMemberNicknameUpdatedResult> {
        return setGroupMemberNicknameByJsSuspendImpl(nickname, forUserID, groupID);
    }

    suspend open fun setGroupMemberRoleByJs(role: Number, forUserID: String, groupID: String): Deferred<ZIMGroupMemberRoleUpdatedResult> {
        return setGroupMemberRoleByJsSuspendImpl(role, forUserID, groupID);
    }

    suspend open fun setRoomAttributesByJs(roomAttributes: UTSJSONObject, roomID: String, config: ZIMRoomAttributesSetConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
        return setRoomAttributesByJsSuspendImpl(roomAttributes, roomID, config);
    }

    /**
     * One attributes object and the userIDs array are forwarded as the same references, followed
     * by roomID and config. An empty userIDs array is not rejected here.
     */
    suspend open fun setRoomMembersAttributesByJs(attributes: UTSJSONObject, userIDs: UTSArray<String>, roomID: String, config: ZIMRoomMemberAttributesSetConfigJSONObject): Deferred<ZIMRoomMembersAttributesOperatedResult> {
        return setRoomMembersAttributesByJsSuspendImpl(attributes, userIDs, roomID, config);
    }

    suspend open fun subscribeUsersStatusByJs(userIDs: UTSArray<String>, config: ZIMUserStatusSubscribeConfigJSONObject): Deferred<ZIMUsersStatusSubscribedResult> {
        return subscribeUsersStatusByJsSuspendImpl(userIDs, config);
    }

    /**
     * isCreateWhenRoomNotExisted is a non-null Boolean with no default, so every caller has to
     * pass true or false explicitly.
     */
    suspend open fun switchRoomByJs(fromRoomID: String, toRoomInfo: ZIMRoomInfoJSONObject, isCreateWhenRoomNotExisted: Boolean, config: ZIMRoomAdvancedConfigJSONObject): Deferred<ZIMRoomSwitchedResult> {
        return switchRoomByJsSuspendImpl(fromRoomID, toRoomInfo, isCreateWhenRoomNotExisted, config);
    }

    /**
     * toUserID and groupID are both String. The user comes first, and a swapped call compiles.
     */
    suspend open fun transferGroupOwnerByJs(toUserID: String, groupID: String): Deferred<ZIMGroupOwnerTransferredResult> {
        return transferGroupOwnerByJsSuspendImpl(toUserID, groupID);
    }

    suspend open fun unsubscribeUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusUnsubscribedResult> {
        return unsubscribeUsersStatusByJsSuspendImpl(userIDs);
    }

    suspend open fun updateConversationPinnedStateByJs(isPinned: Boolean, conversationID: String, conversationType: Number): Deferred<ZIMConversationPinnedStateUpdatedResult> {
        return updateConversationPinnedStateByJsSuspendImpl(isPinned, conversationID, conversationType);
    }

    /**
     * The new value comes before the target ID, here friendAlias and then userID. This matches
     * every update method here that takes a target, through updateMessageLocalExtendedDataByJs.
     */
    suspend open fun updateFriendAliasByJs(friendAlias: String, userID: String): Deferred<ZIMFriendAliasUpdatedResult> {
        return updateFriendAliasByJsSuspendImpl(friendAlias, userID);
    }

    suspend open fun updateFriendAttributesByJs(friendAttributes: UTSJSONObject, userID: String): Deferred<ZIMFriendAttributesUpdatedResult> {
        return updateFriendAttributesByJsSuspendImpl(friendAttributes, userID);
    }

    suspend open fun updateGroupAliasByJs(groupAlias: String, groupID: String): Deferred<ZIMGroupAliasUpdatedResult> {
        return updateGroupAliasByJsSuspendImpl(groupAlias, groupID);
    }

    suspend open fun updateGroupAvatarUrlByJs(groupAvatarUrl: String, groupID: String): Deferred<ZIMGroupAvatarUrlUpdatedResult> {
        return updateGroupAvatarUrlByJsSuspendImpl(groupAvatarUrl, groupID);
    }

    /**
     * The beInvite, invite and join mode updates share the same (mode: Number, groupID: String)
     * shape. Calling the wrong one of the three compiles without complaint.
     */
    suspend open fun updateGroupBeInviteModeByJs(mode: Number, groupID: String): Deferred<ZIMGroupBeInviteModeUpdatedResult> {
        return updateGroupBeInviteModeByJsSuspendImpl(mode, groupID);
    }

    suspend open fun updateGroupInviteModeByJs(mode: Number, groupID: String): Deferred<ZIMGroupInviteModeUpdatedResult> {
        return updateGroupInviteModeByJsSuspendImpl(mode, groupID);
    }

    suspend open fun updateGroupJoinModeByJs(mode: Number, groupID: String): Deferred<ZIMGroupJoinModeUpdatedResult> {
        return updateGroupJoinModeByJsSuspendImpl(mode, groupID);
    }

    suspend open fun updateGroupNameByJs(groupName: String, groupID: String): Deferred<ZIMGroupNameUpdatedResult> {
        return updateGroupNameByJsSuspendImpl(groupName, groupID);
    }

    suspend open fun updateGroupNoticeByJs(groupNotice: String, groupID: String): Deferred<ZIMGroupNoticeUpdatedResult> {
        return updateGroupNoticeByJsSuspendImpl(groupNotice, groupID);
    }

    /**
     * The target here is a whole message object, not an ID, and the new string comes first.
     */
    suspend open fun updateMessageLocalExtendedDataByJs(localExtendedData: String, message: ZIMMessageJSONObject): Deferred<ZIMMessageLocalExtendedDataUpdatedResult> {
        return updateMessageLocalExtendedDataByJsSuspendImpl(localExtendedData, message);
    }

    /**
     * The single-String user updates from here on take no user ID. Each passes only the new value
     * to its impl.
     */
    suspend open fun updateUserAvatarUrlByJs(userAvatarUrl: String): Deferred<ZIMUserAvatarUrlUpdatedResult> {
        return updateUserAvatarUrlByJsSuspendImpl(userAvatarUrl);
    }

    suspend open fun updateUserCustomStatusByJs(customStatus: String): Deferred<ZIMUserCustomStatusUpdatedResult> {
        return updateUserCustomStatusByJsSuspendImpl(customStatus);
    }

    suspend open fun updateUserExtendedDataByJs(extendedData: String): Deferred<ZIMUserExtendedDataUpdatedResult> {
        return updateUserExtendedDataByJsSuspendImpl(extendedData);
    }

    suspend open fun updateUserNameByJs(userName: String): Deferred<ZIMUserNameUpdatedResult> {
        return updateUserNameByJsSuspendImpl(userName);
    }

    /**
     * Unlike the other user updates, this takes a typed JSON object rather than a String. It is
     * forwarded as the same reference.
     */
    suspend open fun updateUserOfflinePushRuleByJs(offlinePushRule: ZIMUserOfflinePushRuleJSONObject): Deferred<ZIMUserOfflinePushRuleUpdatedResult> {
        return updateUserOfflinePushRuleByJsSuspendImpl(offlinePushRule);
    }

    /**
     * Returns Deferred<Unit>, so awaiting it yields no data. It only signals completion, or
     * rethrows the failure.
     */
    suspend open fun uploadLogByJs(): Deferred<Unit> {
        return uploadLogByJsSuspendImpl();
    }
}
