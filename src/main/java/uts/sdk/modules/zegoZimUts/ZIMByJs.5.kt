package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

/**
 * Each method forwards its arguments to the inherited ZIM call with the same name minus the ByJs
 * suffix, then passes the result through toDeferred so callers receive a Deferred. The class and
 * every method are open, so a subclass can override any single bridge.
 */
open class ZIMByJs: ZIM() {
    /**
     * String arguments pass through unchanged. Nothing here trims or checks them, so an empty
     * groupID reaches the base call as it is.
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
     * Only mode, duration and roles are copied out of the JSON object. Any other field on it never
     * reaches the typed config that the base call sees.
     */
    open suspend fun muteGroupByJs(mute: Boolean, groupID: String, config: ZIMGroupMuteConfigJSONObject): Deferred<ZIMGroupMutedResult> {
        return this.muteGroup(mute, groupID, ZIMGroupMuteConfig(mode=config.mode, duration=config.duration, roles=config.roles)).toDeferred()
    }
    /**
     * attributes is passed as the UTSJSONObject itself, not rebuilt into a typed config like the
     * other config parameters. groupID comes second here, matching the base signature.
     */
    open suspend fun setGroupAttributesByJs(attributes: UTSJSONObject, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
        return this.setGroupAttributes(attributes, groupID).toDeferred()
    }
    open suspend fun deleteGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
        return this.deleteGroupAttributes(keys, groupID).toDeferred()
    }
    open suspend fun queryGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
        return this.queryGroupAttributes(keys, groupID).toDeferred()
    }
    open suspend fun queryGroupAllAttributesByJs(groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
        return this.queryGroupAllAttributes(groupID).toDeferred()
    }
    /**
     * role is a Number and is forwarded without any range check. The same holds for joinMode,
     * inviteMode, beInviteMode and conversationType below.
     */
    open suspend fun setGroupMemberRoleByJs(role: Number, groupID: String, userID: String): Deferred<ZIMGroupMemberRoleUpdatedResult> {
        return this.setGroupMemberRole(role, groupID, userID).toDeferred()
    }
    /**
     * All three parameters are Strings, so swapping groupID, userID or nickname would still
     * compile and send the wrong value. The order must match the base call exactly. The same care
     * applies to every other method that takes several String IDs.
     */
    open suspend fun setGroupMemberNicknameByJs(groupID: String, userID: String, nickname: String): Deferred<ZIMGroupMemberNicknameUpdatedResult> {
        return this.setGroupMemberNickname(groupID, userID, nickname).toDeferred()
    }
    open suspend fun transferGroupOwnerByJs(groupID: String, toUserID: String): Deferred<ZIMGroupOwnerTransferredResult> {
        return this.transferGroupOwner(groupID, toUserID).toDeferred()
    }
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
     * This method and queryGroupMemberMutedListByJs share ZIMGroupMemberQueryConfigJSONObject and
     * copy the same count and nextFlag. A field added to that type has to be copied in both
     * places.
     */
    open suspend fun queryGroupMemberListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberListQueriedResult> {
        return this.queryGroupMemberList(groupID, ZIMGroupMemberQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    open suspend fun muteGroupMembersByJs(mute: Boolean, userIDs: UTSArray<String>, groupID: String, config: ZIMGroupMemberMuteConfigJSONObject): Deferred<ZIMGroupMembersMutedResult> {
        return this.muteGroupMembers(mute, userIDs, groupID, ZIMGroupMemberMuteConfig(duration=config.duration)).toDeferred()
    }
    open suspend fun queryGroupMemberMutedListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberMutedListQueriedResult> {
        return this.queryGroupMemberMutedList(groupID, ZIMGroupMemberQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    open suspend fun updateGroupJoinModeByJs(joinMode: Number, groupID: String): Deferred<ZIMGroupJoinModeUpdatedResult> {
        return this.updateGroupJoinMode(joinMode, groupID).toDeferred()
    }
    open suspend fun updateGroupInviteModeByJs(inviteMode: Number, groupID: String): Deferred<ZIMGroupInviteModeUpdatedResult> {
        return this.updateGroupInviteMode(inviteMode, groupID).toDeferred()
    }
    open suspend fun updateGroupBeInviteModeByJs(beInviteMode: Number, groupID: String): Deferred<ZIMGroupBeInviteModeUpdatedResult> {
        return this.updateGroupBeInviteMode(beInviteMode, groupID).toDeferred()
    }
    open suspend fun sendGroupJoinApplicationByJs(groupID: String, config: ZIMGroupJoinApplicationSendConfigJSONObject): Deferred<ZIMGroupJoinApplicationSentResult> {
        // wording and pushConfig are the only fields forwarded. The accept and reject variants
        // below forward pushConfig alone.
        return this.sendGroupJoinApplication(groupID, ZIMGroupJoinApplicationSendConfig(wording=config.wording, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun acceptGroupJoinApplicationByJs(groupID: String, userID: String, config: ZIMGroupJoinApplicationAcceptConfigJSONObject): Deferred<ZIMGroupJoinApplicationAcceptedResult> {
        return this.acceptGroupJoinApplication(groupID, userID, ZIMGroupJoinApplicationAcceptConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun rejectGroupJoinApplicationByJs(groupID: String, userID: String, config: ZIMGroupJoinApplicationRejectConfigJSONObject): Deferred<ZIMGroupJoinApplicationRejectedResult> {
        return this.rejectGroupJoinApplication(groupID, userID, ZIMGroupJoinApplicationRejectConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun sendGroupInviteApplicationsByJs(userIDs: UTSArray<String>, groupID: String, config: ZIMGroupInviteApplicationSendConfigJSONObject): Deferred<ZIMGroupInviteApplicationsSentResult> {
        return this.sendGroupInviteApplications(userIDs, groupID, ZIMGroupInviteApplicationSendConfig(wording=config.wording, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun acceptGroupInviteApplicationByJs(groupID: String, userID: String, config: ZIMGroupInviteApplicationAcceptConfigJSONObject): Deferred<ZIMGroupInviteApplicationAcceptedResult> {
        return this.acceptGroupInviteApplication(groupID, userID, ZIMGroupInviteApplicationAcceptConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun rejectGroupInviteApplicationByJs(groupID: String, userID: String, config: ZIMGroupInviteApplicationRejectConfigJSONObject): Deferred<ZIMGroupInviteApplicationRejectedResult> {
        return this.rejectGroupInviteApplication(groupID, userID, ZIMGroupInviteApplicationRejectConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun queryGroupApplicationListByJs(config: ZIMGroupApplicationListQueryConfigJSONObject): Deferred<ZIMGroupApplicationListQueriedResult> {
        return this.queryGroupApplicationList(ZIMGroupApplicationListQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * Five fields are forwarded, including enableNotReceivedCheck. A field added to
     * ZIMCallInviteConfigJSONObject has no effect until it is also named here.
     */
    open suspend fun callInviteByJs(invitees: UTSArray<String>, config: ZIMCallInviteConfigJSONObject): Deferred<ZIMCallInvitationSentResult> {
        return this.callInvite(invitees, ZIMCallInviteConfig(mode=config.mode, timeout=config.timeout, extendedData=config.extendedData, enableNotReceivedCheck=config.enableNotReceivedCheck, pushConfig=config.pushConfig)).toDeferred()
    }
    /**
     * callID comes after the invitees array, unlike callingInviteByJs's config, which carries only
     * pushConfig.
     */
    open suspend fun callCancelByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallCancelConfigJSONObject): Deferred<ZIMCallCancelSentResult> {
        return this.callCancel(invitees, callID, ZIMCallCancelConfig(extendedData=config.extendedData, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun callAcceptByJs(callID: String, config: ZIMCallAcceptConfigJSONObject): Deferred<ZIMCallAcceptanceSentResult> {
        return this.callAccept(callID, ZIMCallAcceptConfig(extendedData=config.extendedData)).toDeferred()
    }
    open suspend fun callRejectByJs(callID: String, config: ZIMCallRejectConfigJSONObject): Deferred<ZIMCallRejectionSentResult> {
        return this.callReject(callID, ZIMCallRejectConfig(extendedData=config.extendedData)).toDeferred()
    }
    open suspend fun callingInviteByJs(invitees: UTSArray<String>, callID: String, config: ZIMCallingInviteConfigJSONObject): Deferred<ZIMCallingInvitationSentResult> {
        return this.callingInvite(invitees, callID, ZIMCallingInviteConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun callJoinByJs(callID: String, config: ZIMCallJoinConfigJSONObject): Deferred<ZIMCallJoinSentResult> {
        return this.callJoin(callID, ZIMCallJoinConfig(extendedData=config.extendedData)).toDeferred()
    }
    open suspend fun callQuitByJs(callID: String, config: ZIMCallQuitConfigJSONObject): Deferred<ZIMCallQuitSentResult> {
        return this.callQuit(callID, ZIMCallQuitConfig(extendedData=config.extendedData, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun callEndByJs(callID: String, config: ZIMCallEndConfigJSONObject): Deferred<ZIMCallEndSentResult> {
        return this.callEnd(callID, ZIMCallEndConfig(extendedData=config.extendedData, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun queryCallInvitationListByJs(config: ZIMCallInvitationQueryConfigJSONObject): Deferred<ZIMCallInvitationListQueriedResult> {
        return this.queryCallInvitationList(ZIMCallInvitationQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * Every search filter is copied one to one. Keep this list aligned with
     * ZIMConversationSearchConfigJSONObject, because a field left out is simply not sent.
     */
    open suspend fun searchLocalConversationsByJs(config: ZIMConversationSearchConfigJSONObject): Deferred<ZIMConversationsSearchedResult> {
        return this.searchLocalConversations(ZIMConversationSearchConfig(keywords=config.keywords, senderUserIDs=config.senderUserIDs, messageTypes=config.messageTypes, subMessageTypes=config.subMessageTypes, startTime=config.startTime, endTime=config.endTime, totalConversationCount=config.totalConversationCount, conversationMessageCount=config.conversationMessageCount, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * This method and searchGlobalLocalMessagesByJs build ZIMMessageSearchConfig from the same
     * nine fields. Paging here uses nextMessage rather than nextFlag. Keep both copies identical.
     */
    open suspend fun searchLocalMessagesByJs(conversationID: String, conversationType: Number, config: ZIMMessageSearchConfigJSONObject): Deferred<ZIMMessagesSearchedResult> {
        return this.searchLocalMessages(conversationID, conversationType, ZIMMessageSearchConfig(keywords=config.keywords, senderUserIDs=config.senderUserIDs, messageTypes=config.messageTypes, subMessageTypes=config.subMessageTypes, startTime=config.startTime, endTime=config.endTime, order=config.order, count=config.count, nextMessage=config.nextMessage)).toDeferred()
    }
    open suspend fun searchGlobalLocalMessagesByJs(config: ZIMMessageSearchConfigJSONObject): Deferred<ZIMMessagesGlobalSearchedResult> {
        return this.searchGlobalLocalMessages(ZIMMessageSearchConfig(keywords=config.keywords, senderUserIDs=config.senderUserIDs, messageTypes=config.messageTypes, subMessageTypes=config.subMessageTypes, startTime=config.startTime, endTime=config.endTime, order=config.order, count=config.count, nextMessage=config.nextMessage)).toDeferred()
    }
    open suspend fun searchLocalGroupsByJs(config: ZIMGroupSearchConfigJSONObject): Deferred<ZIMGroupsSearchedResult> {
        return this.searchLocalGroups(ZIMGroupSearchConfig(keywords=config.keywords, isAlsoMatchGroupMemberUserName=config.isAlsoMatchGroupMemberUserName, isAlsoMatchGroupMemberNickname=config.isAlsoMatchGroupMemberNickname, count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * Only isAlsoMatchGroupMemberNickname is copied. The user-name flag that searchLocalGroupsByJs
     * forwards is not part of this config.
     */
    open suspend fun searchLocalGroupMembersByJs(groupID: String, config: ZIMGroupMemberSearchConfigJSONObject): Deferred<ZIMGroupMembersSearchedResult> {
        return this.searchLocalGroupMembers(groupID, ZIMGroupMemberSearchConfig(keywords=config.keywords, isAlsoMatchGroupMemberNickname=config.isAlsoMatchGroupMemberNickname, count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    open suspend fun searchLocalFriendsByJs(config: ZIMFriendSearchConfigJSONObject): Deferred<ZIMFriendsSearchedResult> {
        return this.searchLocalFriends(ZIMFriendSearchConfig(keywords=config.keywords, isAlsoMatchFriendAlias=config.isAlsoMatchFriendAlias, count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    open suspend fun addFriendByJs(userID: String, config: ZIMFriendAddConfigJSONObject): Deferred<ZIMFriendAddedResult> {
        return this.addFriend(userID, ZIMFriendAddConfig(wording=config.wording, friendAlias=config.friendAlias, friendAttributes=config.friendAttributes)).toDeferred()
    }
    open suspend fun deleteFriendsByJs(userIDs: UTSArray<String>, config: ZIMFriendDeleteConfigJSONObject): Deferred<ZIMFriendsDeletedResult> {
        // deleteFriendsByJs and checkFriendsRelationByJs each take only type from their config.
        return this.deleteFriends(userIDs, ZIMFriendDeleteConfig(type=config.type)).toDeferred()
    }
    open suspend fun checkFriendsRelationByJs(userIDs: UTSArray<String>, config: ZIMFriendRelationCheckConfigJSONObject): Deferred<ZIMFriendsRelationCheckedResult> {
        return this.checkFriendsRelation(userIDs, ZIMFriendRelationCheckConfig(type=config.type)).toDeferred()
    }
    open suspend fun updateFriendAliasByJs(userID: String, alias: String): Deferred<ZIMFriendAliasUpdatedResult> {
        return this.updateFriendAlias(userID, alias).toDeferred()
    }
    /**
     * attributes is forwarded as the raw UTSJSONObject, as in setGroupAttributesByJs, and here too
     * the ID follows it.
     */
    open suspend fun updateFriendAttributesByJs(attributes: UTSJSONObject, userID: String): Deferred<ZIMFriendAttributesUpdatedResult> {
        return this.updateFriendAttributes(attributes, userID).toDeferred()
    }
    open suspend fun queryFriendsInfoByJs(userIDs: UTSArray<String>): Deferred<ZIMFriendsInfoQueriedResult> {
        return this.queryFriendsInfo(userIDs).toDeferred()
    }
    open suspend fun queryFriendListByJs(config: ZIMFriendListQueryConfigJSONObject): Deferred<ZIMFriendListQueriedResult> {
        return this.queryFriendList(ZIMFriendListQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
    /**
     * The send config carries friendAlias and friendAttributes alongside wording and pushConfig.
     * acceptFriendApplicationByJs forwards the same alias and attributes but no wording.
     */
    open suspend fun sendFriendApplicationByJs(userID: String, config: ZIMFriendApplicationSendConfigJSONObject): Deferred<ZIMFriendApplicationSentResult> {
        return this.sendFriendApplication(userID, ZIMFriendApplicationSendConfig(wording=config.wording, friendAlias=config.friendAlias, friendAttributes=config.friendAttributes, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun acceptFriendApplicationByJs(userID: String, config: ZIMFriendApplicationAcceptConfigJSONObject): Deferred<ZIMFriendApplicationAcceptedResult> {
        return this.acceptFriendApplication(userID, ZIMFriendApplicationAcceptConfig(friendAlias=config.friendAlias, friendAttributes=config.friendAttributes, pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun rejectFriendApplicationByJs(userID: String, config: ZIMFriendApplicationRejectConfigJSONObject): Deferred<ZIMFriendApplicationRejectedResult> {
        return this.rejectFriendApplication(userID, ZIMFriendApplicationRejectConfig(pushConfig=config.pushConfig)).toDeferred()
    }
    open suspend fun queryFriendApplicationListByJs(config: ZIMFriendApplicationListQueryConfigJSONObject): Deferred<ZIMFriendApplicationListQueriedResult> {
        return this.queryFriendApplicationList(ZIMFriendApplicationListQueryConfig(count=config.count, nextFlag=config.nextFlag)).toDeferred()
    }
}
