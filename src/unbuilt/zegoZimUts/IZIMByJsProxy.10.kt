/*
 * Gives JavaScript-side callers one open suspend entry point for each messaging operation:
 * querying, searching, sending, rejecting, setting and updating messages, conversations, rooms,
 * groups, friends and users. Each call is handed to an unqualified function named like the method
 * plus an Impl suffix. The class has no fields, so calls share no state and need no particular
 * order. Arguments go through by position and unchanged, and the Impl's Deferred is returned
 * untouched, so a caller suspends to get the Deferred and then awaits it. Every method is open, so
 * a subclass can replace any single path without touching the others.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlinx.coroutines.Deferred

// Suspend entry points for JavaScript callers; each one delegates to its matching ...ByJsImpl function.
open class IZIMByJsProxy {

    /**
     * 查询某个群消息的消息回执已读用户列表的方法。
     */
    open suspend fun queryGroupMessageReceiptReadMemberListByJs(message: ZIMMessageJSONObject, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfigJSONObject): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult?> {
        // Message, groupID and config go through in the order they are declared. The Deferred's
        // type argument is nullable, so a caller awaiting it must handle a null result.
        return queryGroupMessageReceiptReadMemberListByJsImpl(message, groupID, config)
    }

    /**
     * 查询某个群消息的消息回执未读用户列表的方法。
     */
    open suspend fun queryGroupMessageReceiptUnreadMemberListByJs(message: ZIMMessageJSONObject, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfigJSONObject): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult?> {
        // The parameter list is identical to the read-member query above, and only the Impl name
        // differs. If the two bodies were swapped, the code would still compile and each method
        // would quietly call the other's Impl.
        return queryGroupMessageReceiptUnreadMemberListByJsImpl(message, groupID, config)
    }

    /**
     * 查询历史消息的方法。
     */
    open suspend fun queryHistoryMessageByJs(conversationID: String, conversationType: Number, config: ZIMMessageQueryConfigJSONObject): Deferred<ZIMMessageQueriedResult?> {
        // conversationType arrives as a Number and is forwarded with no conversion or range check,
        // so whatever the JavaScript side supplied reaches the Impl as is.
        return queryHistoryMessageByJsImpl(conversationID, conversationType, config)
    }

    /**
     * 查询本地缓存的方法。
     */
    open suspend fun queryLocalFileCacheByJs(config: ZIMFileCacheQueryConfigJSONObject): Deferred<ZIMFileCacheQueriedResult?> {
        // The config object is the only input, and it is forwarded by reference without being
        // inspected.
        return queryLocalFileCacheByJsImpl(config)
    }

    /**
     * 查询消息的表情回复列表以及已回复用户列表的方法。
     */
    open suspend fun queryMessageReactionUserListByJs(message: ZIMMessageJSONObject, config: ZIMMessageReactionUserQueryConfigJSONObject): Deferred<ZIMMessageReactionUserListQueriedResult?> {
        // Neither message nor config is checked at this layer, so content problems can only show
        // up past this call.
        return queryMessageReactionUserListByJsImpl(message, config)
    }

    /**
     * 查询消息的未读列表和已读列表的方法。
     */
    open suspend fun queryMessageReceiptsInfoByJs(messageList: UTSArray<ZIMMessageJSONObject>, conversationID: String, conversationType: Number): Deferred<ZIMMessageReceiptsInfoQueriedResult?> {
        // messageList is forwarded as the same UTSArray reference. An empty array is not
        // short-circuited, so it still produces a call to the Impl.
        return queryMessageReceiptsInfoByJsImpl(messageList, conversationID, conversationType)
    }

    /**
     * 分页查询单条消息的回复消息列表的方法。
     */
    open suspend fun queryMessageRepliedListByJs(message: ZIMMessageJSONObject, config: ZIMMessageRepliedListQueryConfigJSONObject): Deferred<ZIMMessageRepliedListQueriedResult?> {
        return queryMessageRepliedListByJsImpl(message, config)
    }

    /**
     * 批量查询消息的方法。
     */
    open suspend fun queryMessagesByJs(messageSeqs: UTSArray<Number>, conversationID: String, conversationType: Number): Deferred<ZIMMessageQueriedResult?> {
        // messageSeqs holds Number values, and none of them is converted to an integer type here.
        return queryMessagesByJsImpl(messageSeqs, conversationID, conversationType)
    }

    /**
     * 分页查询置顶的消息列表的方法。
     */
    open suspend fun queryPinnedMessageListByJs(conversationID: String, conversationType: Number): Deferred<ZIMPinnedMessageListQueriedResult?> {
        return queryPinnedMessageListByJsImpl(conversationID, conversationType)
    }

    /**
     * 查询房间内全部房间属性的方法。
     */
    open suspend fun queryRoomAllAttributesByJs(roomID: String): Deferred<ZIMRoomAttributesQueriedResult?> {
        // roomID is the only argument, and an empty string is forwarded just like any other value.
        return queryRoomAllAttributesByJsImpl(roomID)
    }

    /**
     * 查询房间成员属性列表的方法。
     */
    open suspend fun queryRoomMemberAttributesListByJs(roomID: String, config: ZIMRoomMemberAttributesQueryConfigJSONObject): Deferred<ZIMRoomMemberAttributesListQueriedResult?> {
        return queryRoomMemberAttributesListByJsImpl(roomID, config)
    }

    /**
     * 查询房间成员列表的方法。
     */
    open suspend fun queryRoomMemberListByJs(roomID: String, config: ZIMRoomMemberQueryConfigJSONObject): Deferred<ZIMRoomMemberQueriedResult?> {
        // roomID comes first here. queryRoomMembersByJs and queryRoomMembersAttributesByJs below
        // put userIDs first. Those argument types differ, so the compiler catches a swap in these
        // methods.
        return queryRoomMemberListByJsImpl(roomID, config)
    }

    /**
     * 查询房间指定用户所设置房间属性的方法。
     */
    open suspend fun queryRoomMembersAttributesByJs(userIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersAttributesQueriedResult?> {
        return queryRoomMembersAttributesByJsImpl(userIDs, roomID)
    }

    /**
     * 查询房间内指定用户的方法。
     */
    open suspend fun queryRoomMembersByJs(userIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersQueriedResult?> {
        return queryRoomMembersByJsImpl(userIDs, roomID)
    }

    /**
     * 查询房间在线成员数量的方法。
     */
    open suspend fun queryRoomOnlineMemberCountByJs(roomID: String): Deferred<ZIMRoomOnlineMemberCountQueriedResult?> {
        return queryRoomOnlineMemberCountByJsImpl(roomID)
    }

    /**
     * 查询自己的用户个人信息的方法。
     */
    open suspend fun querySelfUserInfoByJs(): Deferred<ZIMSelfUserInfoQueriedResult?> {
        // This is the only query without parameters, yet its result type is still nullable like
        // the rest.
        return querySelfUserInfoByJsImpl()
    }

    /**
     * 查询当前登录用户已订阅的用户在线状态的方法。
     */
    open suspend fun querySubscribedUserStatusListByJs(config: ZIMSubscribedUserStatusQueryConfigJSONObject): Deferred<ZIMSubscribedUserStatusListQueriedResult?> {
        return querySubscribedUserStatusListByJsImpl(config)
    }

    /**
     * 查询用户信息的方法。
     */
    open suspend fun queryUsersInfoByJs(userIDs: UTSArray<String>, config: ZIMUsersInfoQueryConfigJSONObject): Deferred<ZIMUsersInfoQueriedResult?> {
        return queryUsersInfoByJsImpl(userIDs, config)
    }

    /**
     * 查询用户在线状态的方法。
     */
    open suspend fun queryUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusQueriedResult?> {
        return queryUsersStatusByJsImpl(userIDs)
    }

    /**
     * 拒绝好友申请的方法。
     */
    open suspend fun rejectFriendApplicationByJs(userID: String, config: ZIMFriendApplicationRejectConfigJSONObject): Deferred<ZIMFriendApplicationRejectedResult?> {
        return rejectFriendApplicationByJsImpl(userID, config)
    }

    /**
     * 拒绝群邀请申请的方法。
     */
    open suspend fun rejectGroupInviteApplicationByJs(inviterUserID: String, groupID: String, config: ZIMGroupInviteApplicationRejectConfigJSONObject): Deferred<ZIMGroupInviteApplicationRejectedResult?> {
        // inviterUserID and groupID are both Strings, so the compiler cannot detect a swapped
        // pair. Only their position ties them to the Impl's parameters.
        return rejectGroupInviteApplicationByJsImpl(inviterUserID, groupID, config)
    }

    /**
     * 拒绝入群申请的方法。
     */
    open suspend fun rejectGroupJoinApplicationByJs(userID: String, groupID: String, config: ZIMGroupJoinApplicationRejectConfigJSONObject): Deferred<ZIMGroupJoinApplicationRejectedResult?> {
        // userID precedes groupID, and both are Strings. Keep this order identical to the Impl's
        // declaration, because a reversal would compile silently.
        return rejectGroupJoinApplicationByJsImpl(userID, groupID, config)
    }

    /**
     * 移除对指定用户屏蔽的方法。
     */
    open suspend fun removeUsersFromBlacklistByJs(userIDs: UTSArray<String>): Deferred<ZIMBlacklistUsersRemovedResult?> {
        return removeUsersFromBlacklistByJsImpl(userIDs)
    }

    /**
     * 续签 Token 的方法。
     */
    open suspend fun renewTokenByJs(token: String): Deferred<ZIMTokenRenewedResult?> {
        // The token string is passed straight through, with no empty or format check at this
        // layer.
        return renewTokenByJsImpl(token)
    }

    /**
     * 回复指定消息的方法。
     */
    open suspend fun replyMessageByJs(message: ZIMMessageJSONObject, toOriginalMessage: ZIMMessageJSONObject, config: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject): Deferred<ZIMMessageSentResult?> {
        // message is the reply being sent and toOriginalMessage is the message it answers. Both
        // have the type ZIMMessageJSONObject, so position alone keeps them apart. The config then
        // notification tail matches sendMessageByJs.
        return replyMessageByJsImpl(message, toOriginalMessage, config, notification)
    }

    /**
     * 撤回消息的方法。
     */
    open suspend fun revokeMessageByJs(message: ZIMMessageJSONObject, config: ZIMMessageRevokeConfigJSONObject): Deferred<ZIMMessageRevokedResult?> {
        return revokeMessageByJsImpl(message, config)
    }

    /**
     * 本地搜索一定时间范围内多个会话的消息的方法。
     */
    open suspend fun searchGlobalLocalMessagesByJs(config: ZIMMessageSearchConfigJSONObject): Deferred<ZIMMessagesGlobalSearchedResult?> {
        // This global search takes only a config. searchLocalMessagesByJs below puts
        // conversationID and conversationType before the same config type and returns a different
        // result type.
        return searchGlobalLocalMessagesByJsImpl(config)
    }

    /**
     * 本地搜索指定会话列表的方法。
     */
    open suspend fun searchLocalConversationsByJs(config: ZIMConversationSearchConfigJSONObject): Deferred<ZIMConversationsSearchedResult?> {
        return searchLocalConversationsByJsImpl(config)
    }

    /**
     * 本地搜索指定好友的方法。
     */
    open suspend fun searchLocalFriendsByJs(config: ZIMFriendSearchConfigJSONObject): Deferred<ZIMFriendsSearchedResult?> {
        return searchLocalFriendsByJsImpl(config)
    }

    /**
     * 本地搜索群成员的方法。
     */
    open suspend fun searchLocalGroupMembersByJs(groupID: String, config: ZIMGroupMemberSearchConfigJSONObject): Deferred<ZIMGroupMembersSearchedResult?> {
        // groupID comes before config, whereas the other local searches here take a config alone.
        return searchLocalGroupMembersByJsImpl(groupID, config)
    }

    /**
     * 本地搜索指定群组的方法。
     */
    open suspend fun searchLocalGroupsByJs(config: ZIMGroupSearchConfigJSONObject): Deferred<ZIMGroupsSearchedResult?> {
        return searchLocalGroupsByJsImpl(config)
    }

    /**
     * 本地搜索一定时间范围内某个会话的消息的方法。
     */
    open suspend fun searchLocalMessagesByJs(conversationID: String, conversationType: Number, config: ZIMMessageSearchConfigJSONObject): Deferred<ZIMMessagesSearchedResult?> {
        return searchLocalMessagesByJsImpl(conversationID, conversationType, config)
    }

    /**
     * 发送会话的消息已读回执的方法。
     */
    open suspend fun sendConversationMessageReceiptReadByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationMessageReceiptReadSentResult?> {
        return sendConversationMessageReceiptReadByJsImpl(conversationID, conversationType)
    }

    /**
     * 发送好友申请的方法。
     */
    open suspend fun sendFriendApplicationByJs(userID: String, config: ZIMFriendApplicationSendConfigJSONObject): Deferred<ZIMFriendApplicationSentResult?> {
        return sendFriendApplicationByJsImpl(userID, config)
    }

    /**
     * 发送群邀请申请的方法。
     */
    open suspend fun sendGroupInviteApplicationsByJs(userIDs: UTSArray<String>, groupID: String, config: ZIMGroupInviteApplicationSendConfigJSONObject): Deferred<ZIMGroupInviteApplicationsSentResult?> {
        return sendGroupInviteApplicationsByJsImpl(userIDs, groupID, config)
    }

    /**
     * 申请加群的方法。
     */
    open suspend fun sendGroupJoinApplicationByJs(groupID: String, config: ZIMGroupJoinApplicationSendConfigJSONObject): Deferred<ZIMGroupJoinApplicationSentResult?> {
        return sendGroupJoinApplicationByJsImpl(groupID, config)
    }

    /**
     * 发送消息的方法。
     */
    open suspend fun sendMessageByJs(message: ZIMMessageJSONObject, toConversationID: String, conversationType: Number, config: ZIMMessageSendConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject): Deferred<ZIMMessageSentResult?> {
        // All five arguments go through in declaration order: the message, then toConversationID
        // and conversationType, then config, and finally notification.
        return sendMessageByJsImpl(message, toConversationID, conversationType, config, notification)
    }

    /**
     * 发送消息已读回执的方法。
     */
    open suspend fun sendMessageReceiptsReadByJs(messageList: UTSArray<ZIMMessageJSONObject>, conversationID: String, conversationType: Number): Deferred<ZIMMessageReceiptsReadSentResult?> {
        // Like the receipt query above, this takes a whole UTSArray of messages and forwards it as
        // one reference, empty or not.
        return sendMessageReceiptsReadByJsImpl(messageList, conversationID, conversationType)
    }

    /**
     * 设置会话消息草稿的方法。
     */
    open suspend fun setConversationDraftByJs(draft: String, conversationID: String, conversationType: Number): Deferred<ZIMConversationDraftSetResult?> {
        // For example, setConversationDraftByJs("hi", "c1", t) becomes
        // setConversationDraftByJsImpl("hi", "c1", t). draft and conversationID are both Strings,
        // so reversing them would still compile.
        return setConversationDraftByJsImpl(draft, conversationID, conversationType)
    }

    /**
     * 设置会话的标记类型。
     */
    open suspend fun setConversationMarkByJs(markType: Number, enable: Boolean, conversationInfos: UTSArray<ZIMConversationBaseInfoJSONObject>): Deferred<ZIMConversationMarkSetResult?> {
        // markType is a Number that is not mapped to any enum here. The conversationInfos array is
        // forwarded as a single reference.
        return setConversationMarkByJsImpl(markType, enable, conversationInfos)
    }

    /**
     * 设置会话消息免打扰的方法。
     */
    open suspend fun setConversationNotificationStatusByJs(status: Number, conversationID: String, conversationType: Number): Deferred<ZIMConversationNotificationStatusSetResult?> {
        // status is a Number that is forwarded without validation. conversationID and
        // conversationType follow it in the usual order.
        return setConversationNotificationStatusByJsImpl(status, conversationID, conversationType)
    }

    /**
     * 设置群组属性的方法。
     */
    open suspend fun setGroupAttributesByJs(groupAttributes: UTSJSONObject, groupID: String): Deferred<ZIMGroupAttributesOperatedResult?> {
        // groupAttributes is an untyped UTSJSONObject, and its keys and values are not checked
        // before forwarding.
        return setGroupAttributesByJsImpl(groupAttributes, groupID)
    }

    /**
     * 设置群内其他成员的群名片的方法。
     */
    open suspend fun setGroupMemberNicknameByJs(nickname: String, forUserID: String, groupID: String): Deferred<ZIMGroupMemberNicknameUpdatedResult?> {
        // nickname, forUserID and groupID are three Strings in a row, which makes them the easiest
        // arguments in this class to misorder. The body keeps them in declaration order.
        return setGroupMemberNicknameByJsImpl(nickname, forUserID, groupID)
    }

    /**
     * 设置群内其他成员的成员角色的方法。
     */
    open suspend fun setGroupMemberRoleByJs(role: Number, forUserID: String, groupID: String): Deferred<ZIMGroupMemberRoleUpdatedResult?> {
        // role is a Number with no mapping at this layer. forUserID and groupID keep the same
        // order as in the nickname setter.
        return setGroupMemberRoleByJsImpl(role, forUserID, groupID)
    }

    /**
     * 设置房间属性的方法。
     */
    open suspend fun setRoomAttributesByJs(roomAttributes: UTSJSONObject, roomID: String, config: ZIMRoomAttributesSetConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult?> {
        return setRoomAttributesByJsImpl(roomAttributes, roomID, config)
    }

    /**
     * 设置房间成员属性的方法。
     */
    open suspend fun setRoomMembersAttributesByJs(attributes: UTSJSONObject, userIDs: UTSArray<String>, roomID: String, config: ZIMRoomMemberAttributesSetConfigJSONObject): Deferred<ZIMRoomMembersAttributesOperatedResult?> {
        // The order is attributes, userIDs, roomID, then config. The attribute object comes first,
        // as in setRoomAttributesByJs above.
        return setRoomMembersAttributesByJsImpl(attributes, userIDs, roomID, config)
    }

    /**
     * 订阅指定用户的状态变更。
     */
    open suspend fun subscribeUsersStatusByJs(userIDs: UTSArray<String>, config: ZIMUserStatusSubscribeConfigJSONObject): Deferred<ZIMUsersStatusSubscribedResult?> {
        return subscribeUsersStatusByJsImpl(userIDs, config)
    }

    /**
     * 切换当前房间到目标房间。
     */
    open suspend fun switchRoomByJs(fromRoomID: String, toRoomInfo: ZIMRoomInfoJSONObject, isCreateWhenRoomNotExisted: Boolean, config: ZIMRoomAdvancedConfigJSONObject): Deferred<ZIMRoomSwitchedResult?> {
        // isCreateWhenRoomNotExisted and config are forwarded exactly as given, so no
        // room-creation decision is made here.
        return switchRoomByJsImpl(fromRoomID, toRoomInfo, isCreateWhenRoomNotExisted, config)
    }

    /**
     * 将群主转让给群内的其他成员。
     */
    open suspend fun transferGroupOwnerByJs(toUserID: String, groupID: String): Deferred<ZIMGroupOwnerTransferredResult?> {
        // toUserID comes before groupID, and both are Strings, so the order is enforced only by
        // position.
        return transferGroupOwnerByJsImpl(toUserID, groupID)
    }

    /**
     * 取消订阅指定用户的状态变更。
     */
    open suspend fun unsubscribeUsersStatusByJs(userIDs: UTSArray<String>): Deferred<ZIMUsersStatusUnsubscribedResult?> {
        // This mirrors subscribeUsersStatusByJs but forwards only userIDs, with no config.
        return unsubscribeUsersStatusByJsImpl(userIDs)
    }

    /**
     * 更新会话的置顶状态的方法。
     */
    open suspend fun updateConversationPinnedStateByJs(isPinned: Boolean, conversationID: String, conversationType: Number): Deferred<ZIMConversationPinnedStateUpdatedResult?> {
        // The isPinned flag comes first, ahead of the conversation identifiers.
        return updateConversationPinnedStateByJsImpl(isPinned, conversationID, conversationType)
    }

    /**
     * 更新好友备注的方法。
     */
    open suspend fun updateFriendAliasByJs(friendAlias: String, userID: String): Deferred<ZIMFriendAliasUpdatedResult?> {
        // friendAlias precedes userID, and both are Strings forwarded by position.
        return updateFriendAliasByJsImpl(friendAlias, userID)
    }

    /**
     * 更新好友属性的方法。
     */
    open suspend fun updateFriendAttributesByJs(friendAttributes: UTSJSONObject, userID: String): Deferred<ZIMFriendAttributesUpdatedResult?> {
        return updateFriendAttributesByJsImpl(friendAttributes, userID)
    }

    /**
     * 更新群昵称的方法。
     */
    open suspend fun updateGroupAliasByJs(groupAlias: String, groupID: String): Deferred<ZIMGroupAliasUpdatedResult?> {
        // The new value comes first and groupID last. All the group setters from here to the
        // notice update follow this pattern.
        return updateGroupAliasByJsImpl(groupAlias, groupID)
    }

    /**
     * 更新群头像 URL 的方法。
     */
    open suspend fun updateGroupAvatarUrlByJs(groupAvatarUrl: String, groupID: String): Deferred<ZIMGroupAvatarUrlUpdatedResult?> {
        return updateGroupAvatarUrlByJsImpl(groupAvatarUrl, groupID)
    }

    /**
     * 更新群被邀请模式的方法。
     */
    open suspend fun updateGroupBeInviteModeByJs(mode: Number, groupID: String): Deferred<ZIMGroupBeInviteModeUpdatedResult?> {
        // The three mode updates share the signature (Number, String) and differ only in which
        // Impl they call. When editing one of them, check that it still calls its own Impl.
        return updateGroupBeInviteModeByJsImpl(mode, groupID)
    }

    /**
     * 更新群邀请模式的方法。
     */
    open suspend fun updateGroupInviteModeByJs(mode: Number, groupID: String): Deferred<ZIMGroupInviteModeUpdatedResult?> {
        return updateGroupInviteModeByJsImpl(mode, groupID)
    }

    /**
     * 更新入群模式的方法。
     */
    open suspend fun updateGroupJoinModeByJs(mode: Number, groupID: String): Deferred<ZIMGroupJoinModeUpdatedResult?> {
        return updateGroupJoinModeByJsImpl(mode, groupID)
    }

    /**
     * 更新群名称的方法。
     */
    open suspend fun updateGroupNameByJs(groupName: String, groupID: String): Deferred<ZIMGroupNameUpdatedResult?> {
        return updateGroupNameByJsImpl(groupName, groupID)
    }

    /**
     * 更新群公告的方法。
     */
    open suspend fun updateGroupNoticeByJs(groupNotice: String, groupID: String): Deferred<ZIMGroupNoticeUpdatedResult?> {
        return updateGroupNoticeByJsImpl(groupNotice, groupID)
    }

    /**
     * 更新消息本地扩展字段的方法。
     */
    open suspend fun updateMessageLocalExtendedDataByJs(localExtendedData: String, message: ZIMMessageJSONObject): Deferred<ZIMMessageLocalExtendedDataUpdatedResult?> {
        // localExtendedData comes before the message it belongs to. This reverses the
        // message-first order used by the other methods here that take a message.
        return updateMessageLocalExtendedDataByJsImpl(localExtendedData, message)
    }

    /**
     * 更新用户头像 URL 的方法。
     */
    open suspend fun updateUserAvatarUrlByJs(userAvatarUrl: String): Deferred<ZIMUserAvatarUrlUpdatedResult?> {
        // Each single-String user update from here on forwards its one value with no empty-string
        // check.
        return updateUserAvatarUrlByJsImpl(userAvatarUrl)
    }

    /**
     * 更新用户自定义状态的方法。
     */
    open suspend fun updateUserCustomStatusByJs(customStatus: String): Deferred<ZIMUserCustomStatusUpdatedResult?> {
        return updateUserCustomStatusByJsImpl(customStatus)
    }

    /**
     * 更新用户扩展字段的方法。
     */
    open suspend fun updateUserExtendedDataByJs(extendedData: String): Deferred<ZIMUserExtendedDataUpdatedResult?> {
        return updateUserExtendedDataByJsImpl(extendedData)
    }

    /**
     * 更新用户名的方法。
     */
    open suspend fun updateUserNameByJs(userName: String): Deferred<ZIMUserNameUpdatedResult?> {
        return updateUserNameByJsImpl(userName)
    }

    /**
     * 更新用户离线推送规则的方法。
     */
    open suspend fun updateUserOfflinePushRuleByJs(offlinePushRule: ZIMUserOfflinePushRuleJSONObject): Deferred<ZIMUserOfflinePushRuleUpdatedResult?> {
        // The push-rule object is forwarded by reference without being inspected.
        return updateUserOfflinePushRuleByJsImpl(offlinePushRule)
    }

    /**
     * 上传日志的方法。
     */
    open suspend fun uploadLogByJs(): Deferred<Unit> {
        // Unlike every other method in the class, this Deferred carries Unit and is not nullable,
        // so awaiting it gives no result value to check.
        return uploadLogByJsImpl()
    }

}
