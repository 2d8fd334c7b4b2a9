/*
 * Exposes JS-callable entry points for friends, groups, calls, messages, conversations, rooms, the
 * blacklist, login and local storage. Each one is an open suspend method that hands its arguments
 * to a function of the same name with the SuspendImpl suffix. Data flows straight through:
 * JSON-object configs, string IDs, UTSArray lists and Number codes go in unchanged, and the impl's
 * Deferred comes straight back. No field is declared, so the methods share no state here. No call
 * order is checked at this layer.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import kotlinx.coroutines.Deferred

/**
 * Adds JS-facing variants on top of ZIM. The listener setters take a UTSCallback instead of a
 * Kotlin function type, and the suspend methods return a Deferred instead of the result itself.
 * Both kinds are open, so a subclass can override them one by one.
 */
open class ZIMByJs : ZIM() {

    // ===== JS 模式适配：suspend 方法 =====

    open suspend fun acceptFriendApplicationByJs(userID: String, config: ZIMFriendApplicationAcceptConfigJSONObject): Deferred<ZIMFriendApplicationAcceptedResult> = acceptFriendApplicationByJsSuspendImpl(userID, config)

    /**
     * Each suspend ByJs method forwards its arguments, unchanged and in the same order, to the
     * matching SuspendImpl and returns that Deferred as is. Awaiting it gives the result, or Unit
     * where the operation has none.
     */
    open suspend fun acceptGroupInviteApplicationByJs(inviterUserID: String, groupID: String, config: ZIMGroupInviteApplicationAcceptConfigJSONObject): Deferred<ZIMGroupInviteApplicationAcceptedResult> = acceptGroupInviteApplicationByJsSuspendImpl(inviterUserID, groupID, config)

    /**
     * userID comes before groupID. Both are String, so swapping them still compiles and forwards
     * the wrong IDs.
     */
    open suspend fun acceptGroupJoinApplicationByJs(userID: String, groupID: String, config: ZIMGroupJoinApplicationAcceptConfigJSONObject): Deferred<ZIMGroupJoinApplicationAcceptedResult> = acceptGroupJoinApplicationByJsSuspendImpl(userID, groupID, config)

    /**
     * The config object is forwarded as the same reference, so any field it lacks is left for the
     * impl to handle.
     */
    open suspend fun addFriendByJs(userID: String, config: ZIMFriendAddConfigJSONObject): Deferred<ZIMFriendAddedResult> = addFriendByJsSuspendImpl(userID, config)

    /**
     * reactionType comes before the message. This is the reverse of the message-first order used
     * by editMessageByJs and revokeMessageByJs.
     */
    open suspend fun addMessageReactionByJs(reactionType: String, message: ZIMMessageJSONObject): Deferred<ZIMMessageReactionAddedResult> = addMessageReactionByJsSuspendImpl(reactionType, message)

    /**
     * An empty userIDs array is forwarded rather than short-circuited, so the impl decides what an
     * empty add resolves to.
     */
    open suspend fun addUsersToBlacklistByJs(userIDs: UTSArray<String>): Deferred<ZIMBlacklistUsersAddedResult> = addUsersToBlacklistByJsSuspendImpl(userIDs)

    /**
     * callID selects the call for accept, end, join, quit and reject alike. Only the invite
     * methods also take an invitees array.
     */
    open suspend fun callAcceptByJs(callID: String, config: ZIMCallAcceptConfigJSONObject): Deferred<ZIMCallAcceptanceSentResult> = callAcceptByJsSuspendImpl(callID, config)

    /**
     * invitees come before callID, the same order callingInviteByJs uses. Keep both in step with
     * their SuspendImpl signatures.
     */
    open suspend fun callCancelByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallCancelConfigJSONObject): Deferred<ZIMCallCancelSentResult> = callCancelByJsSuspendImpl(invitees, callID, config)

    open suspend fun callEndByJs(callID: String, config: ZIMCallEndConfigJSONObject): Deferred<ZIMCallEndSentResult> = callEndByJsSuspendImpl(callID, config)

    /**
     * This is the only call method with no callID argument. It takes just the invitees array and
     * config.
     */
    open suspend fun callInviteByJs(invitees: UTSArray<String>, config: ZIMCallInviteConfigJSONObject): Deferred<ZIMCallInvitationSentResult> = callInviteByJsSuspendImpl(invitees, config)

    open suspend fun callJoinByJs(callID: String, config: ZIMCallJoinConfigJSONObject): Deferred<ZIMCallJoinSentResult> = callJoinByJsSuspendImpl(callID, config)

    /**
     * callQuitByJs and callEndByJs have the same parameter shape. Only the impl called and the
     * result type tell them apart.
     */
    open suspend fun callQuitByJs(callID: String, config: ZIMCallQuitConfigJSONObject): Deferred<ZIMCallQuitSentResult> = callQuitByJsSuspendImpl(callID, config)

    open suspend fun callRejectByJs(callID: String, config: ZIMCallRejectConfigJSONObject): Deferred<ZIMCallRejectionSentResult> = callRejectByJsSuspendImpl(callID, config)

    /**
     * Unlike callInviteByJs, this method carries a callID after the invitees array.
     */
    open suspend fun callingInviteByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallingInviteConfigJSONObject): Deferred<ZIMCallingInvitationSentResult> = callingInviteByJsSuspendImpl(invitees, callID, config)

    /**
     * Deferred<Unit> means completion carries no payload. Only whether the cancel completed
     * normally or exceptionally can be observed.
     */
    open suspend fun cancelSendingMessageByJs(message: ZIMMessageJSONObject, config: ZIMSendingMessageCancelConfigJSONObject): Deferred<Unit> = cancelSendingMessageByJsSuspendImpl(message, config)

    /**
     * The whole userIDs array goes in one call, so a single Deferred carries the outcome for the
     * batch.
     */
    open suspend fun checkFriendsRelationByJs(userIDs: UTSArray<String>, config: ZIMFriendRelationCheckConfigJSONObject): Deferred<ZIMFriendsRelationCheckedResult> = checkFriendsRelationByJsSuspendImpl(userIDs, config)

    /**
     * Takes a single userID with no config object.
     */
    open suspend fun checkUserIsInBlacklistByJs(userID: String): Deferred<ZIMBlacklistCheckedResult> = checkUserIsInBlacklistByJsSuspendImpl(userID)

    /**
     * This takes no arguments and resolves to Unit, while the per-conversation clear below returns
     * a result object.
     */
    open suspend fun clearConversationTotalUnreadMessageCountByJs(): Deferred<Unit> = clearConversationTotalUnreadMessageCountByJsSuspendImpl()

    /**
     * conversationType arrives as a plain Number rather than an enum and is passed on untouched.
     * The same holds for fileType and the other Number parameters in this class.
     */
    open suspend fun clearConversationUnreadMessageCountByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationUnreadMessageCountClearedResult> = clearConversationUnreadMessageCountByJsSuspendImpl(conversationID, conversationType)

    /**
     * Resolves to Unit, like the other clear and delete-all methods that take no target ID.
     */
    open suspend fun clearLocalFileCacheByJs(config: ZIMFileCacheClearConfigJSONObject): Deferred<Unit> = clearLocalFileCacheByJsSuspendImpl(config)

    /**
     * groupInfo comes first, then the initial userIDs, then config. An empty userIDs array is
     * forwarded unchanged.
     */
    open suspend fun createGroupByJs(groupInfo: ZIMGroupInfoJSONObject, userIDs: UTSArray<String>, config: ZIMGroupAdvancedConfigJSONObject): Deferred<ZIMGroupCreatedResult> = createGroupByJsSuspendImpl(groupInfo, userIDs, config)

    /**
     * createRoomByJs and enterRoomByJs take the same two parameter types. They differ only in the
     * impl they call and the result type.
     */
    open suspend fun createRoomByJs(roomInfo: ZIMRoomInfoJSONObject, config: ZIMRoomAdvancedConfigJSONObject): Deferred<ZIMRoomCreatedResult> = createRoomByJsSuspendImpl(roomInfo, config)

    /**
     * Takes no conversation key, only config, and resolves to Unit.
     */
    open suspend fun deleteAllConversationMessagesByJs(config: ZIMMessageDeleteConfigJSONObject): Deferred<Unit> = deleteAllConversationMessagesByJsSuspendImpl(config)

    open suspend fun deleteAllConversationsByJs(config: ZIMConversationDeleteConfigJSONObject): Deferred<Unit> = deleteAllConversationsByJsSuspendImpl(config)

    /**
     * Unlike deleteAllConversationMessagesByJs, this targets one conversation by ID and Number
     * type and resolves to a result object.
     */
    open suspend fun deleteAllMessageByJs(conversationID: String, conversationType: Number, config: ZIMMessageDeleteConfigJSONObject): Deferred<ZIMMessageDeletedResult> = deleteAllMessageByJsSuspendImpl(conversationID, conversationType, config)

    open suspend fun deleteConversationByJs(conversationID: String, conversationType: Number, config: ZIMConversationDeleteConfigJSONObject): Deferred<ZIMConversationDeletedResult> = deleteConversationByJsSuspendImpl(conversationID, conversationType, config)

    open suspend fun deleteFriendsByJs(userIDs: UTSArray<String>, config: ZIMFriendDeleteConfigJSONObject): Deferred<ZIMFriendsDeletedResult> = deleteFriendsByJsSuspendImpl(userIDs, config)

    /**
     * keys come first and groupID last. An empty keys array is still forwarded.
     */
    open suspend fun deleteGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> = deleteGroupAttributesByJsSuspendImpl(keys, groupID)

    /**
     * Mirrors addMessageReactionByJs, with the same reactionType-then-message order.
     */
    open suspend fun deleteMessageReactionByJs(reactionType: String, message: ZIMMessageJSONObject): Deferred<ZIMMessageReactionDeletedResult> = deleteMessageReactionByJsSuspendImpl(reactionType, message)

    /**
     * messageList, conversationID and conversationType are forwarded separately. Nothing here
     * checks that the listed messages belong to that conversation.
     */
    open suspend fun deleteMessagesByJs(messageList: UTSArray<ZIMMessageJSONObject>, conversationID: String, conversationType: Number, config: ZIMMessageDeleteConfigJSONObject): Deferred<ZIMMessageDeletedResult> = deleteMessagesByJsSuspendImpl(messageList, conversationID, conversationType, config)

    /**
     * Unlike deleteGroupAttributesByJs, the room variant also takes a config object after the ID.
     */
    open suspend fun deleteRoomAttributesByJs(keys: UTSArray<String>, roomID: String, config: ZIMRoomAttributesDeleteConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> = deleteRoomAttributesByJsSuspendImpl(keys, roomID, config)

    open suspend fun dismissGroupByJs(groupID: String): Deferred<ZIMGroupDismissedResult> = dismissGroupByJsSuspendImpl(groupID)

    /**
     * progress is nullable and is forwarded as the UTSCallback itself, without the fnJS wrapping
     * used by the listener setters.
     */
    open suspend fun downloadMediaFileByJs(message: ZIMMessageJSONObject, fileType: Number, config: ZIMMediaDownloadConfigJSONObject, progress: UTSCallback?): Deferred<ZIMMediaDownloadedResult> = downloadMediaFileByJsSuspendImpl(message, fileType, config, progress)

    /**
     * config then notification follows the same tail order as sendMessageByJs and
     * replyMessageByJs.
     */
    open suspend fun editMessageByJs(message: ZIMMessageJSONObject, config: ZIMMessageEditConfigJSONObject, notification: ZIMMessageSendNotificationJSONObject): Deferred<ZIMMessageEditedResult> = editMessageByJsSuspendImpl(message, config, notification)

    /**
     * Takes only roomID. Whether a batch operation was begun earlier is not checked here.
     */
    open suspend fun endRoomAttributesBatchOperationByJs(roomID: String): Deferred<ZIMRoomAttributesBatchOperatedResult> = endRoomAttributesBatchOperationByJsSuspendImpl(roomID)

    open suspend fun enterRoomByJs(roomInfo: ZIMRoomInfoJSONObject, config: ZIMRoomAdvancedConfigJSONObject): Deferred<ZIMRoomEnteredResult> = enterRoomByJsSuspendImpl(roomInfo, config)

    /**
     * Export and import both take a folder path and an optional progress UTSCallback and resolve
     * to Unit. Apart from progress calls, completion of the Deferred is the only signal.
     */
    open suspend fun exportLocalMessagesByJs(folderPath: String, config: ZIMMessageExportConfigJSONObject, progress: UTSCallback?): Deferred<Unit> = exportLocalMessagesByJsSuspendImpl(folderPath, config, progress)

    /**
     * Same shape as exportLocalMessagesByJs. folderPath is passed as given, without any path
     * check.
     */
    open suspend fun importLocalMessagesByJs(folderPath: String, config: ZIMMessageImportConfigJSONObject, progress: UTSCallback?): Deferred<Unit> = importLocalMessagesByJsSuspendImpl(folderPath, config, progress)

    /**
     * conversationID, conversationType and senderUserID follow the message. The two String IDs can
     * be swapped without a compile error.
     */
    open suspend fun insertMessageToLocalDBByJs(message: ZIMMessageJSONObject, conversationID: String, conversationType: Number, senderUserID: String): Deferred<ZIMMessageInsertedResult> = insertMessageToLocalDBByJsSuspendImpl(message, conversationID, conversationType, senderUserID)

    /**
     * userIDs come first and groupID last, the same order as kickGroupMembersByJs.
     */
    open suspend fun inviteUsersIntoGroupByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupUsersInvitedResult> = inviteUsersIntoGroupByJsSuspendImpl(userIDs, groupID)

    open suspend fun joinGroupByJs(groupID: String): Deferred<ZIMGroupJoinedResult> = joinGroupByJsSuspendImpl(groupID)

    open suspend fun joinRoomByJs(roomID: String): Deferred<ZIMRoomJoinedResult> = joinRoomByJsSuspendImpl(roomID)

    open suspend fun kickGroupMembersByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupMemberKickedResult> = kickGroupMembersByJsSuspendImpl(userIDs, groupID)

    /**
     * Takes no arguments, yet resolves to ZIMRoomAllLeftResult rather than Unit.
     */
    open suspend fun leaveAllRoomByJs(): Deferred<ZIMRoomAllLeftResult> = leaveAllRoomByJsSuspendImpl()

    open suspend fun leaveGroupByJs(groupID: String): Deferred<ZIMGroupLeftResult> = leaveGroupByJsSuspendImpl(groupID)

    open suspend fun leaveRoomByJs(roomID: String): Deferred<ZIMRoomLeftResult> = leaveRoomByJsSuspendImpl(roomID)

    /**
     * Login resolves to Unit, so a completed await is the only confirmation it gives.
     */
    open suspend fun loginByJs(userID: String, config: ZIMLoginConfigJSONObject): Deferred<Unit> = loginByJsSuspendImpl(userID, config)

    /**
     * Both true and false route to the same impl. The flag is not inspected at this layer.
     */
    open suspend fun muteGroupByJs(isMute: Boolean, groupID: String, config: ZIMGroupMuteConfigJSONObject): Deferred<ZIMGroupMutedResult> = muteGroupByJsSuspendImpl(isMute, groupID, config)

    /**
     * isMute comes before the target IDs here and in muteGroupByJs, matching the SuspendImpl
     * parameter order.
     */
    open suspend fun muteGroupMembersByJs(isMute: Boolean, userIDs: UTSArray<String>, groupID: String, config: ZIMGroupMemberMuteConfigJSONObject): Deferred<ZIMGroupMembersMutedResult> = muteGroupMembersByJsSuspendImpl(isMute, userIDs, groupID, config)

    /**
     * The Boolean follows the message. This is the reverse of updateConversationPinnedStateByJs,
     * where isPinned comes first. The result is Unit.
     */
    open suspend fun pinMessageByJs(message: ZIMMessageJSONObject, isPinned: Boolean): Deferred<Unit> = pinMessageByJsSuspendImpl(message, isPinned)

    open suspend fun queryBlacklistByJs(config: ZIMBlacklistQueryConfigJSONObject): Deferred<ZIMBlacklistQueriedResult> = queryBlacklistByJsSuspendImpl(config)

    open suspend fun queryCallInvitationListByJs(config: ZIMCallInvitationQueryConfigJSONObject): Deferred<ZIMCallInvitationListQueriedResult> = queryCallInvitationListByJsSuspendImpl(config)

    open suspend fun queryCombineMessageDetailByJs(message: ZIMMessageJSONObject): Deferred<ZIMCombineMessageDetailQueriedResult> = queryCombineMessageDetailByJsSuspendImpl(message)

    /**
     * The conversationID and Number type pair selects one conversation. No config object is taken.
     */
    open suspend fun queryConversationByJs(conversationID: String, conversationType: Number): Deferred<ZIMConversationQueriedResult> = queryConversationByJsSuspendImpl(conversationID, conversationType)

    /**
     * config and option have distinct types, so passing them in the wrong order fails to compile.
     */
    open suspend fun queryConversationListByJs(config: ZIMConversationQueryConfigJSONObject, option: ZIMConversationFilterOptionJSONObject): Deferred<ZIMConversationListQueriedResult> = queryConversationListByJsSuspendImpl(config, option)

    open suspend fun queryConversationPinnedListByJs(config: ZIMConversationQueryConfigJSONObject): Deferred<ZIMConversationPinnedListQueriedResult> = queryConversationPinnedListByJsSuspendImpl(config)

    open suspend fun queryConversationTotalUnreadMessageCountByJs(config: ZIMConversationTotalUnreadMessageCountQueryConfigJSONObject): Deferred<ZIMConversationTotalUnreadMessageCountQueriedResult> = queryConversationTotalUnreadMessageCountByJsSuspendImpl(config)

    open suspend fun queryFriendApplicationListByJs(config: ZIMFriendApplicationListQueryConfigJSONObject): Deferred<ZIMFriendApplicationListQueriedResult> = queryFriendApplicationListByJsSuspendImpl(config)

    open suspend fun queryFriendListByJs(config: ZIMFriendListQueryConfigJSONObject): Deferred<ZIMFriendListQueriedResult> = queryFriendListByJsSuspendImpl(config)

    /**
     * Unlike queryUsersInfoByJs, this takes only the userIDs array, with no config.
     */
    open suspend fun queryFriendsInfoByJs(userIDs: UTSArray<String>): Deferred<ZIMFriendsInfoQueriedResult> = queryFriendsInfoByJsSuspendImpl(userIDs)

    /**
     * Takes only groupID. queryGroupAttributesByJs resolves to the same result type but narrows
     * the query with a keys array.
     */
    open suspend fun queryGroupAllAttributesByJs(groupID: String): Deferred<ZIMGroupAttributesQueriedResult> = queryGroupAllAttributesByJsSuspendImpl(groupID)

    open suspend fun queryGroupApplicationListByJs(config: ZIMGroupApplicationListQueryConfigJSONObject): Deferred<ZIMGroupApplicationListQueriedResult> = queryGroupApplicationListByJsSuspendImpl(config)

    open suspend fun queryGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesQueriedResult> = queryGroupAttributesByJsSuspendImpl(keys, groupID)

    open suspend fun queryGroupInfoByJs(groupID: String): Deferred<ZIMGroupInfoQueriedResult> = queryGroupInfoByJsSuspendImpl(groupID)

    /**
     * Takes no arguments, so the call names no group, user or filter.
     */
    open suspend fun queryGroupListByJs(): Deferred<ZIMGroupListQueriedResult> = queryGroupListByJsSuspendImpl()

    open suspend fun queryGroupMemberCountByJs(groupID: String): Deferred<ZIMGroupMemberCountQueriedResult> = queryGroupMemberCountByJsSuspendImpl(groupID)

    /**
     * userID precedes groupID. Both are String, so a swap compiles silently.
     */
    open suspend fun queryGroupMemberInfoByJs(userID: String, groupID: String): Deferred<ZIMGroupMemberInfoQueriedResult> = queryGroupMemberInfoByJsSuspendImpl(userID, groupID)

    open suspend fun queryGroupMemberListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberListQueriedResult> = queryGroupMemberListByJsSuspendImpl(groupID, config)

    /**
     * Shares its parameter types with queryGroupMemberListByJs. Only the impl called and the
     * result type differ.
     */
    open suspend fun queryGroupMemberMutedListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberMutedListQueriedResult> = queryGroupMemberMutedListByJsSuspendImpl(groupID, config)

    /**
     * The read-member and unread-member queries take identical parameters and resolve to the same
     * result type. Only the impl name tells them apart, so check it when copying one into the
     * other.
     */
    open suspend fun queryGroupMessageReceiptReadMemberListByJs(message: ZIMMessageJSONObject, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfigJSONObject): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult> = queryGroupMessageReceiptReadMemberListByJsSuspendImpl(message, groupID, config)

    open suspend fun queryGroupMessageReceiptUnreadMemberListByJs(message: ZIMMessageJSONObject, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfigJSONObject): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult> = queryGroupMessageReceiptUnreadMemberListByJsSuspendImpl(message, groupID, config)
}
