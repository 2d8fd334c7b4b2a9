package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

// JS-facing bridge that forwards calls and event callbacks to the IZIM instance.
open class IZIMByJsProxy {
    open suspend fun rejectGroupInviteApplicationByJs(requestId: String, groupID: String, config: ZIMGroupInviteApplicationRejectConfigJSONObject): Deferred<out ZIMGroupInviteApplicationRejectedResult> {
        // Every ByJs method follows this shape. The JSON config is copied field by field into the
        // native config, and only the listed fields reach the instance. The Deferred is returned
        // without awaiting it, so the JS caller gets the pending result and sees any failure when
        // it awaits.
        val deferred = __instance.rejectGroupInviteApplication(requestId, groupID, ZIMGroupInviteApplicationRejectConfig(config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun queryGroupApplicationListByJs(config: ZIMGroupApplicationListQueryConfigJSONObject): Deferred<out ZIMGroupApplicationListQueriedResult> {
        // Paged queries take count and nextFlag. The nextFlag from one result is expected to be
        // fed back through the JSON config for the next page.
        val deferred = __instance.queryGroupApplicationList(ZIMGroupApplicationListQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun callInviteByJs(invitees: UTSArray<String>, config: ZIMCallInviteConfigJSONObject): Deferred<out ZIMCallInvitationSentResult> {
        // Five fields are forwarded positionally: mode, timeout, extendedData,
        // enableNotReceivedCheck and pushConfig. A new field on ZIMCallInviteConfigJSONObject is
        // ignored until it is added here in constructor order.
        val deferred = __instance.callInvite(invitees, ZIMCallInviteConfig(config.mode, config.timeout, config.extendedData, config.enableNotReceivedCheck, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun callCancelByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallCancelConfigJSONObject): Deferred<out ZIMCallCancelSentResult> {
        val deferred = __instance.callCancel(invitees, callID, ZIMCallCancelConfig(config.extendedData, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun callAcceptByJs(callID: String, config: ZIMCallAcceptConfigJSONObject): Deferred<out ZIMCallAcceptanceSentResult> {
        // Accept, reject and join forward only extendedData. Quit and end also carry pushConfig.
        val deferred = __instance.callAccept(callID, ZIMCallAcceptConfig(config.extendedData)).toDeferred()
        return deferred
    }
    open suspend fun callRejectByJs(callID: String, config: ZIMCallRejectConfigJSONObject): Deferred<out ZIMCallRejectionSentResult> {
        val deferred = __instance.callReject(callID, ZIMCallRejectConfig(config.extendedData)).toDeferred()
        return deferred
    }
    open suspend fun callingInviteByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallingInviteConfigJSONObject): Deferred<out ZIMCallingInvitationSentResult> {
        val deferred = __instance.callingInvite(invitees, callID, ZIMCallingInviteConfig(config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun callJoinByJs(callID: String, config: ZIMCallJoinConfigJSONObject): Deferred<out ZIMCallJoinSentResult> {
        val deferred = __instance.callJoin(callID, ZIMCallJoinConfig(config.extendedData)).toDeferred()
        return deferred
    }
    open suspend fun callQuitByJs(callID: String, config: ZIMCallQuitConfigJSONObject): Deferred<out ZIMCallQuitSentResult> {
        val deferred = __instance.callQuit(callID, ZIMCallQuitConfig(config.extendedData, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun callEndByJs(callID: String, config: ZIMCallEndConfigJSONObject): Deferred<out ZIMCallEndSentResult> {
        val deferred = __instance.callEnd(callID, ZIMCallEndConfig(config.extendedData, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun queryCallInvitationListByJs(config: ZIMCallInvitationQueryConfigJSONObject): Deferred<out ZIMCallInvitationListQueriedResult> {
        val deferred = __instance.queryCallInvitationList(ZIMCallInvitationQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalConversationsByJs(config: ZIMConversationSearchConfigJSONObject): Deferred<out ZIMConversationsSearchedResult> {
        // Nine search fields are passed by position. Reordering the constructor parameters would
        // silently swap values of the same type, such as startTime and endTime.
        val deferred = __instance.searchLocalConversations(ZIMConversationSearchConfig(config.keywords, config.senderUserIDs, config.messageTypes, config.subMessageTypes, config.startTime, config.endTime, config.totalConversationCount, config.conversationMessageCount, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalMessagesByJs(conversationID: String, type: Number, config: ZIMMessageSearchConfigJSONObject): Deferred<out ZIMMessagesSearchedResult> {
        // This conversion must match searchGlobalLocalMessagesByJs field for field, because both
        // build ZIMMessageSearchConfig from the same JSON type. The type argument is forwarded
        // unchanged alongside conversationID.
        val deferred = __instance.searchLocalMessages(conversationID, type, ZIMMessageSearchConfig(config.keywords, config.senderUserIDs, config.messageTypes, config.subMessageTypes, config.startTime, config.endTime, config.order, config.count, config.nextMessage)).toDeferred()
        return deferred
    }
    open suspend fun searchGlobalLocalMessagesByJs(config: ZIMMessageSearchConfigJSONObject): Deferred<out ZIMMessagesGlobalSearchedResult> {
        // This is a duplicate of the conversion in searchLocalMessagesByJs, minus the conversation
        // scope. Change the two together.
        val deferred = __instance.searchGlobalLocalMessages(ZIMMessageSearchConfig(config.keywords, config.senderUserIDs, config.messageTypes, config.subMessageTypes, config.startTime, config.endTime, config.order, config.count, config.nextMessage)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalGroupsByJs(config: ZIMGroupSearchConfigJSONObject): Deferred<out ZIMGroupsSearchedResult> {
        // Both member-match flags are forwarded separately. The member search below forwards only
        // the nickname flag.
        val deferred = __instance.searchLocalGroups(ZIMGroupSearchConfig(config.keywords, config.isAlsoMatchGroupMemberUserName, config.isAlsoMatchGroupMemberNickname, config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalGroupMembersByJs(groupID: String, config: ZIMGroupMemberSearchConfigJSONObject): Deferred<out ZIMGroupMembersSearchedResult> {
        val deferred = __instance.searchLocalGroupMembers(groupID, ZIMGroupMemberSearchConfig(config.keywords, config.isAlsoMatchGroupMemberNickname, config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun searchLocalFriendsByJs(config: ZIMFriendSearchConfigJSONObject): Deferred<out ZIMFriendsSearchedResult> {
        val deferred = __instance.searchLocalFriends(ZIMFriendSearchConfig(config.keywords, config.isAlsoMatchFriendAlias, config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun addFriendByJs(userID: String, config: ZIMFriendAddConfigJSONObject): Deferred<out ZIMFriendAddedResult> {
        val deferred = __instance.addFriend(userID, ZIMFriendAddConfig(config.wording, config.friendAlias, config.friendAttributes)).toDeferred()
        return deferred
    }
    open suspend fun deleteFriendsByJs(userIDList: UTSArray<String>, config: ZIMFriendDeleteConfigJSONObject): Deferred<out ZIMFriendsDeletedResult> {
        // Only config.type is forwarded. The list of user IDs goes through unchanged.
        val deferred = __instance.deleteFriends(userIDList, ZIMFriendDeleteConfig(config.type)).toDeferred()
        return deferred
    }
    open suspend fun checkFriendsRelationByJs(userIDList: UTSArray<String>, config: ZIMFriendRelationCheckConfigJSONObject): Deferred<out ZIMFriendsRelationCheckedResult> {
        val deferred = __instance.checkFriendsRelation(userIDList, ZIMFriendRelationCheckConfig(config.type)).toDeferred()
        return deferred
    }
    /**
     * The alias comes before the user ID, both here and in the instance call. Callers passing two
     * strings must keep this order, because a swap compiles without error.
     */
    open suspend fun updateFriendAliasByJs(friendAlias: String, friendUserID: String): Deferred<out ZIMFriendAliasUpdatedResult> {
        val deferred = __instance.updateFriendAlias(friendAlias, friendUserID).toDeferred()
        return deferred
    }
    /**
     * The attributes object goes to the instance as the UTSJSONObject itself, with no per-field
     * conversion, ahead of userID.
     */
    open suspend fun updateFriendAttributesByJs(friendAttributes: UTSJSONObject, userID: String): Deferred<out ZIMFriendAttributesUpdatedResult> {
        val deferred = __instance.updateFriendAttributes(friendAttributes, userID).toDeferred()
        return deferred
    }
    /**
     * There is no config here. The UTSArray of IDs goes to the instance as received.
     */
    open suspend fun queryFriendsInfoByJs(userIDList: UTSArray<String>): Deferred<out ZIMFriendsInfoQueriedResult> {
        val deferred = __instance.queryFriendsInfo(userIDList).toDeferred()
        return deferred
    }
    open suspend fun queryFriendListByJs(config: ZIMFriendListQueryConfigJSONObject): Deferred<out ZIMFriendListQueriedResult> {
        val deferred = __instance.queryFriendList(ZIMFriendListQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    open suspend fun sendFriendApplicationByJs(userID: String, config: ZIMFriendApplicationSendConfigJSONObject): Deferred<out ZIMFriendApplicationSentResult> {
        val deferred = __instance.sendFriendApplication(userID, ZIMFriendApplicationSendConfig(config.wording, config.friendAlias, config.friendAttributes, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun acceptFriendApplicationByJs(requestId: String, config: ZIMFriendApplicationAcceptConfigJSONObject): Deferred<out ZIMFriendApplicationAcceptedResult> {
        val deferred = __instance.acceptFriendApplication(requestId, ZIMFriendApplicationAcceptConfig(config.friendAlias, config.friendAttributes, config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun rejectFriendApplicationByJs(requestId: String, config: ZIMFriendApplicationRejectConfigJSONObject): Deferred<out ZIMFriendApplicationRejectedResult> {
        val deferred = __instance.rejectFriendApplication(requestId, ZIMFriendApplicationRejectConfig(config.pushConfig)).toDeferred()
        return deferred
    }
    open suspend fun queryFriendApplicationListByJs(config: ZIMFriendApplicationListQueryConfigJSONObject): Deferred<out ZIMFriendApplicationListQueriedResult> {
        val deferred = __instance.queryFriendApplicationList(ZIMFriendApplicationListQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    /**
     * Blacklist add and remove take a bare ID list and no config. Only the query call below is
     * paged.
     */
    open suspend fun addUsersToBlacklistByJs(userIDList: UTSArray<String>): Deferred<out ZIMBlacklistUsersAddedResult> {
        val deferred = __instance.addUsersToBlacklist(userIDList).toDeferred()
        return deferred
    }
    open suspend fun removeUsersFromBlacklistByJs(userIDList: UTSArray<String>): Deferred<out ZIMBlacklistUsersRemovedResult> {
        val deferred = __instance.removeUsersFromBlacklist(userIDList).toDeferred()
        return deferred
    }
    open suspend fun checkUserIsInBlacklistByJs(userID: String): Deferred<out ZIMBlacklistCheckedResult> {
        val deferred = __instance.checkUserIsInBlacklist(userID).toDeferred()
        return deferred
    }
    open suspend fun queryBlacklistByJs(config: ZIMBlacklistQueryConfigJSONObject): Deferred<out ZIMBlacklistQueriedResult> {
        val deferred = __instance.queryBlacklist(ZIMBlacklistQueryConfig(config.count, config.nextFlag)).toDeferred()
        return deferred
    }
    // Each event registration wraps the JS callback in a Kotlin function once and reuses it from fnJS afterwards.
    open fun onErrorByJs(callback: UTSCallback?) {
        // A null callback is passed through as null, not wrapped. A non-null callback reuses its
        // cached fnJS, so registering the same UTSCallback again hands the instance the same
        // function object. The cast is unchecked for parameter types because of erasure, so fnJS
        // must have been built for ZIMError.
        this.__instance.onError(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(error: ZIMError) { callback(error) }; callback.fnJS }) as (error: ZIMError) -> Unit)
    }
    open fun onConnectionStateChangedByJs(callback: UTSCallback?) {
        // Same caching as onError. fnJS lives on the callback object, so one UTSCallback should be
        // registered for a single event type. Otherwise the cached function's parameter type will
        // not match this event.
        this.__instance.onConnectionStateChanged(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfConnectionStateChangedResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfConnectionStateChangedResult) -> Unit)
    }
    open fun onTokenWillExpireByJs(callback: UTSCallback?) {
        this.__instance.onTokenWillExpire(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfTokenWillExpireResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfTokenWillExpireResult) -> Unit)
    }
    open fun onUserInfoUpdatedByJs(callback: UTSCallback?) {
        this.__instance.onUserInfoUpdated(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfUserInfoUpdatedResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfUserInfoUpdatedResult) -> Unit)
    }
    open fun onUserStatusUpdatedByJs(callback: UTSCallback?) {
        this.__instance.onUserStatusUpdated(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfUserStatusUpdatedResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfUserStatusUpdatedResult) -> Unit)
    }
    open fun onUserRuleUpdatedByJs(callback: UTSCallback?) {
        this.__instance.onUserRuleUpdated(if (callback == null) null else (callback.fnJS ?: run { callback.fnJS = fun(data: ZIMEventOfUserRuleUpdatedResult) { callback(data) }; callback.fnJS }) as (data: ZIMEventOfUserRuleUpdatedResult) -> Unit)
    }
}
