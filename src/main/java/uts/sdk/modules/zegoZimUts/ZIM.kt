/*
 * Turns each page-level IZIM call into a call on one native ZIM SDK instance. Requests copy the
 * page's config field by field into a fresh SDK entity, narrowing numbers with toInt or toLong and
 * looking enums up by integer code. They then pass an SDK callback object, built with reject
 * before resolve, that settles the returned UTSPromise. A companion map ties each SDK instance to
 * its wrapper for create and getInstance. Two per-wrapper maps keep SDK messages and conversations
 * under string keys, so a later query can name them as its starting point.
 */
package uts.sdk.modules.zegoZimUts

import android.app.Application
import im.zego.zim.entity.ZIMCombineMessage
import im.zego.zim.enums.ZIMCallInvitationMode
import im.zego.zim.enums.ZIMConversationNotificationStatus
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMFriendDeleteType
import im.zego.zim.enums.ZIMFriendRelationCheckType
import im.zego.zim.enums.ZIMGeofencingType
import im.zego.zim.enums.ZIMGroupBeInviteMode
import im.zego.zim.enums.ZIMGroupInviteMode
import im.zego.zim.enums.ZIMGroupJoinMode
import im.zego.zim.enums.ZIMGroupMuteMode
import im.zego.zim.enums.ZIMMediaFileType
import im.zego.zim.enums.ZIMPlatformType
import im.zego.zim.internal.generated.ZIMGenConversationFilterOption
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * The IZIM implementation over the SDK instance bound by initZIM. Each request turns its typed
 * config into the SDK's, calls the SDK with the matching callback class and settles the returned
 * promise from it; each on* method stores the page's callback in the map of the event handler
 * that initZIM hands to the SDK.
 */
open class ZIM : IZIM {
    /**
     * Only initZIM sets this; because the property is lateinit, any request made before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sdk: im.zego.zim.ZIM
    /**
     * Each wrapper owns its handler, and initZIM installs it on the SDK instance. Callbacks set
     * through the on* methods fire only while this handler is the one installed.
     */
    private val eventHandler = ZIMEventHandlerImpl()
    /** SDK messages and conversations by the key a page passes back as nextMessage / nextConversation. */
    private val nextMessageMap = Map<String, im.zego.zim.entity.ZIMMessage>()
    /**
     * Keyed by conversationID and filled through putNextConversation; conversationQueryConfig
     * reads it back.
     */
    private val nextConversationMap = Map<String, im.zego.zim.entity.ZIMConversation>()

    /** Binds the SDK instance and hands it this instance's event handler. */
    fun initZIM(zim: im.zego.zim.ZIM) {
        // The SDK reference is stored before the wrapper is registered and the handler installed,
        // so a wrapper found through instances already has sdk set.
        sdk = zim
        instances[zim] = this
        zim.setEventHandler(eventHandler)
    }

    /** Keeps a conversation that a page may name as the next page's start; returns its key. */
    fun putNextConversation(conversation: im.zego.zim.entity.ZIMConversation): String {
        // A second conversation with the same ID replaces the first, so the key always names the
        // latest object kept.
        nextConversationMap[conversation.conversationID] = conversation
        return conversation.conversationID
    }

    /** Keeps a message that a page may name as nextMessage; returns its key, the message ID, or null for none. */
    fun putNextMessage(message: im.zego.zim.entity.ZIMMessage): String? {
        // A message with ID 0 gets no key: nothing is stored and null is returned. For example, ID
        // 0 gives null, and ID 9876 is stored and returned as "9876".
        if (message.messageID == 0L) return null
        val key = message.messageID.toString()
        nextMessageMap[key] = message
        return key
    }

    override fun destroy() {
        // Unbinds first, so getInstance stops returning this wrapper for that SDK instance, then
        // destroys the SDK instance itself.
        instances.remove(sdk)
        sdk.destroy()
    }

    /**
     * token, userName, customStatus and isOfflineLogin are copied into the SDK login config.
     * LoginCallback takes reject before resolve, the reverse of the promise lambda's order, and
     * the same holds for every callback class here.
     */
    override fun login(userID: String, config: ZIMLoginConfig): UTSPromise<Unit> = UTSPromise { resolve, reject ->
        sdk.login(userID, im.zego.zim.entity.ZIMLoginConfig().apply { token = config.token; userName = config.userName; customStatus = config.customStatus; isOfflineLogin = config.isOfflineLogin }, LoginCallback(reject, resolve))
    }

    override fun logout() {
        // Returns at once; unlike the other requests, no promise is made.
        sdk.logout()
    }

    /**
     * The token goes through unchanged, and ZIMRenewTokenCallback settles the promise with the
     * renewed result.
     */
    override fun renewToken(token: String): UTSPromise<ZIMTokenRenewedResult> = UTSPromise { resolve, reject -> sdk.renewToken(token, ZIMRenewTokenCallback(reject, resolve)) }

    /**
     * Only isQueryFromServer is copied into the SDK query config; the IDs go through oStringArray.
     */
    override fun queryUsersInfo(userIDs: UTSArray<String>, config: ZIMUsersInfoQueryConfig): UTSPromise<ZIMUsersInfoQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryUsersInfo(oStringArray(userIDs), im.zego.zim.entity.ZIMUsersInfoQueryConfig().apply { isQueryFromServer = config.isQueryFromServer }, ZIMQueryUsersInfoCallback(reject, resolve))
    }

    /**
     * Takes no arguments; the SDK answers for the logged-in user through
     * ZIMQuerySelfUserInfoCallback.
     */
    override fun querySelfUserInfo(): UTSPromise<ZIMSelfUserInfoQueriedResult> = UTSPromise { resolve, reject -> sdk.querySelfUserInfo(ZIMQuerySelfUserInfoCallback(reject, resolve)) }

    /**
     * This method and the three update methods after it each pass one string straight to the SDK
     * with their own callback class.
     */
    override fun updateUserName(userName: String): UTSPromise<ZIMUserNameUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateUserName(userName, UpdateUserNameCallback(reject, resolve)) }

    override fun updateUserAvatarUrl(userAvatarUrl: String): UTSPromise<ZIMUserAvatarUrlUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateUserAvatarUrl(userAvatarUrl, UpdateUserAvatarUrlCallback(reject, resolve)) }

    override fun updateUserCustomStatus(customStatus: String): UTSPromise<ZIMUserCustomStatusUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateUserCustomStatus(customStatus, UpdateUserCustomStatusCallback(reject, resolve)) }

    override fun updateUserExtendedData(extendedData: String): UTSPromise<ZIMUserExtendedDataUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateUserExtendedData(extendedData, UpdateUserExtendedDataCallback(reject, resolve)) }

    /**
     * Builds the SDK rule from two lists of platform codes; all other fields of the new rule are
     * left at their defaults.
     */
    override fun updateUserOfflinePushRule(offlinePushRule: ZIMUserOfflinePushRule): UTSPromise<ZIMUserOfflinePushRuleUpdatedResult> = UTSPromise { resolve, reject ->
        val rule = im.zego.zim.entity.ZIMUserOfflinePushRule()
        // platforms maps each code through getZIMPlatformType, so a page list [1, 2] becomes two
        // ZIMPlatformType values.
        rule.onlinePlatforms = platforms(offlinePushRule.onlinePlatforms)
        rule.notToReceiveOfflinePushPlatforms = platforms(offlinePushRule.notToReceiveOfflinePushPlatforms)
        // UpdateUserOfflinePushRuleCallback settles the promise once the SDK confirms the rule.
        sdk.updateUserOfflinePushRule(rule, UpdateUserOfflinePushRuleCallback(reject, resolve))
    }

    // * Friends
    override fun queryFriendList(config: ZIMFriendListQueryConfig): UTSPromise<ZIMFriendListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryFriendList(im.zego.zim.entity.ZIMFriendListQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag.toInt() }, QueryFriendListCallback(reject, resolve))
    }

    /**
     * The user IDs go through oStringArray; this query takes no config.
     */
    override fun queryFriendsInfo(userIDs: UTSArray<String>): UTSPromise<ZIMFriendsInfoQueriedResult> = UTSPromise { resolve, reject -> sdk.queryFriendsInfo(oStringArray(userIDs), QueryFriendsInfoCallback(reject, resolve)) }

    /**
     * wording and friendAlias are copied unchanged; friendAttributes goes through oMap.
     */
    override fun addFriend(userID: String, config: ZIMFriendAddConfig): UTSPromise<ZIMFriendAddedResult> = UTSPromise { resolve, reject ->
        sdk.addFriend(userID, im.zego.zim.entity.ZIMFriendAddConfig().apply { wording = config.wording; friendAlias = config.friendAlias; friendAttributes = oMap(config.friendAttributes) }, AddFriendCallback(reject, resolve))
    }

    /**
     * The delete type is looked up by code after toInt, so a page value of 1.0 selects code 1.
     */
    override fun deleteFriends(userIDs: UTSArray<String>, config: ZIMFriendDeleteConfig): UTSPromise<ZIMFriendsDeletedResult> = UTSPromise { resolve, reject ->
        sdk.deleteFriends(oStringArray(userIDs), im.zego.zim.entity.ZIMFriendDeleteConfig().apply { type = ZIMFriendDeleteType.getZIMFriendDeleteType(config.type.toInt()) }, ZIMDeleteFriendsCallback(reject, resolve))
    }

    /**
     * count and nextFlag are narrowed with toInt; a fractional page value such as 20.5 arrives as
     * 20.
     */
    override fun queryFriendApplicationList(config: ZIMFriendApplicationListQueryConfig): UTSPromise<ZIMFriendApplicationListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryFriendApplicationList(im.zego.zim.entity.ZIMFriendApplicationListQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag.toInt() }, QueryFriendApplicationListCallback(reject, resolve))
    }

    /**
     * pushConfigOf leaves pushConfig null when the page sends none, so the SDK receives no push
     * settings.
     */
    override fun acceptFriendApplication(userID: String, config: ZIMFriendApplicationAcceptConfig): UTSPromise<ZIMFriendApplicationAcceptedResult> = UTSPromise { resolve, reject ->
        sdk.acceptFriendApplication(userID, im.zego.zim.entity.ZIMFriendApplicationAcceptConfig().apply { friendAlias = config.friendAlias; friendAttributes = oMap(config.friendAttributes); pushConfig = pushConfigOf(config.pushConfig) }, AcceptFriendApplicationCallback(reject, resolve))
    }

    /**
     * Only pushConfig is copied into the SDK reject config.
     */
    override fun rejectFriendApplication(userID: String, config: ZIMFriendApplicationRejectConfig): UTSPromise<ZIMFriendApplicationRejectedResult> = UTSPromise { resolve, reject ->
        sdk.rejectFriendApplication(userID, im.zego.zim.entity.ZIMFriendApplicationRejectConfig().apply { pushConfig = pushConfigOf(config.pushConfig) }, ZIMRejectFriendApplicationCallback(reject, resolve))
    }

    /**
     * The alias comes first and the user ID second, in the SDK's argument order.
     */
    override fun updateFriendAlias(friendAlias: String, userID: String): UTSPromise<ZIMFriendAliasUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateFriendAlias(friendAlias, userID, UpdateFriendAliasCallback(reject, resolve)) }

    /**
     * The attributes go through oMap before the SDK call.
     */
    override fun updateFriendAttributes(friendAttributes: UTSJSONObject, userID: String): UTSPromise<ZIMFriendAttributesUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateFriendAttributes(oMap(friendAttributes), userID, UpdateFriendAttributesCallback(reject, resolve)) }

    /**
     * The check type is looked up by integer code through getZIMFriendRelationCheckType.
     */
    override fun checkFriendsRelation(userIDs: UTSArray<String>, config: ZIMFriendRelationCheckConfig): UTSPromise<ZIMFriendsRelationCheckedResult> = UTSPromise { resolve, reject ->
        sdk.checkFriendsRelation(oStringArray(userIDs), im.zego.zim.entity.ZIMFriendRelationCheckConfig().apply { type = ZIMFriendRelationCheckType.getZIMFriendRelationCheckType(config.type.toInt()) }, ZIMCheckFriendsRelationCallback(reject, resolve))
    }

    /**
     * keywords go through oStringArray, isAlsoMatchFriendAlias is copied, and count and nextFlag
     * are narrowed to Int.
     */
    override fun searchLocalFriends(config: ZIMFriendSearchConfig): UTSPromise<ZIMFriendsSearchedResult> = UTSPromise { resolve, reject ->
        sdk.searchLocalFriends(im.zego.zim.entity.ZIMFriendSearchConfig().apply { keywords = oStringArray(config.keywords); isAlsoMatchFriendAlias = config.isAlsoMatchFriendAlias; count = config.count.toInt(); nextFlag = config.nextFlag.toInt() }, ZIMSearchLocalFriendsCallback(reject, resolve))
    }

    /**
     * Copies the same fields as acceptFriendApplication, plus the wording shown to the other user.
     */
    override fun sendFriendApplication(userID: String, config: ZIMFriendApplicationSendConfig): UTSPromise<ZIMFriendApplicationSentResult> = UTSPromise { resolve, reject ->
        sdk.sendFriendApplication(userID, im.zego.zim.entity.ZIMFriendApplicationSendConfig().apply { wording = config.wording; friendAlias = config.friendAlias; friendAttributes = oMap(config.friendAttributes); pushConfig = pushConfigOf(config.pushConfig) }, SendFriendApplicationCallback(reject, resolve))
    }

    // * Calls
    override fun queryCallInvitationList(config: ZIMCallInvitationQueryConfig): UTSPromise<ZIMCallInvitationListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryCallInvitationList(im.zego.zim.entity.ZIMCallInvitationQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag.toLong() }, QueryCallInvitationListCallback(reject, resolve))
    }

    /**
     * Fills the SDK invite config one field at a time before the call.
     */
    override fun callInvite(invitees: UTSArray<String>, config: ZIMCallInviteConfig): UTSPromise<ZIMCallInvitationSentResult> = UTSPromise { resolve, reject ->
        val sdkConfig = im.zego.zim.entity.ZIMCallInviteConfig()
        // The invitation mode is looked up by integer code.
        sdkConfig.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(config.mode.toInt())
        // The timeout is narrowed with toInt, so 30.0 from a page becomes 30.
        sdkConfig.timeout = config.timeout.toInt()
        sdkConfig.extendedData = config.extendedData
        // A missing enableNotReceivedCheck is sent as false.
        sdkConfig.enableNotReceivedCheck = config.enableNotReceivedCheck ?: false
        // Stays null when the page gives no push settings.
        sdkConfig.pushConfig = pushConfigOf(config.pushConfig)
        // The invitees go through oStringArray, and CallInviteCallback settles the promise.
        sdk.callInvite(oStringArray(invitees), sdkConfig, CallInviteCallback(reject, resolve))
    }

    /**
     * Only pushConfig is copied; the invitees and callID go as given.
     */
    override fun callingInvite(invitees: UTSArray<String>, callID: String, config: ZIMCallingInviteConfig): UTSPromise<ZIMCallingInvitationSentResult> = UTSPromise { resolve, reject ->
        sdk.callingInvite(oStringArray(invitees), callID, im.zego.zim.entity.ZIMCallingInviteConfig().apply { pushConfig = pushConfigOf(config.pushConfig) }, CallingInviteCallback(reject, resolve))
    }

    /**
     * extendedData and pushConfig are copied into the SDK cancel config.
     */
    override fun callCancel(invitees: UTSArray<String>, callID: String, config: ZIMCallCancelConfig): UTSPromise<ZIMCallCancelSentResult> = UTSPromise { resolve, reject ->
        sdk.callCancel(oStringArray(invitees), callID, im.zego.zim.entity.ZIMCallCancelConfig().apply { extendedData = config.extendedData; pushConfig = pushConfigOf(config.pushConfig) }, CallCancelCallback(reject, resolve))
    }

    /**
     * Only extendedData is copied into the SDK accept config.
     */
    override fun callAccept(callID: String, config: ZIMCallAcceptConfig): UTSPromise<ZIMCallAcceptanceSentResult> = UTSPromise { resolve, reject ->
        sdk.callAccept(callID, im.zego.zim.entity.ZIMCallAcceptConfig().apply { extendedData = config.extendedData }, CallAcceptCallback(reject, resolve))
    }

    /**
     * Only extendedData is copied into the SDK reject config.
     */
    override fun callReject(callID: String, config: ZIMCallRejectConfig): UTSPromise<ZIMCallRejectionSentResult> = UTSPromise { resolve, reject ->
        sdk.callReject(callID, im.zego.zim.entity.ZIMCallRejectConfig().apply { extendedData = config.extendedData }, CallRejectCallback(reject, resolve))
    }

    /**
     * extendedData and pushConfig are copied into the SDK quit config.
     */
    override fun callQuit(callID: String, config: ZIMCallQuitConfig): UTSPromise<ZIMCallQuitSentResult> = UTSPromise { resolve, reject ->
        sdk.callQuit(callID, im.zego.zim.entity.ZIMCallQuitConfig().apply { extendedData = config.extendedData; pushConfig = pushConfigOf(config.pushConfig) }, CallQuitCallback(reject, resolve))
    }

    /**
     * Only extendedData is copied into the SDK join config.
     */
    override fun callJoin(callID: String, config: ZIMCallJoinConfig): UTSPromise<ZIMCallJoinSentResult> = UTSPromise { resolve, reject ->
        sdk.callJoin(callID, im.zego.zim.entity.ZIMCallJoinConfig().apply { extendedData = config.extendedData }, CallJoinCallback(reject, resolve))
    }

    /**
     * Copies the same two fields as callQuit: extendedData and pushConfig.
     */
    override fun callEnd(callID: String, config: ZIMCallEndConfig): UTSPromise<ZIMCallEndSentResult> = UTSPromise { resolve, reject ->
        sdk.callEnd(callID, im.zego.zim.entity.ZIMCallEndConfig().apply { extendedData = config.extendedData; pushConfig = pushConfigOf(config.pushConfig) }, CallEndCallback(reject, resolve))
    }

    // * Groups
    override fun createGroup(groupInfo: ZIMGroupInfo, userIDs: UTSArray<String>, config: ZIMGroupAdvancedConfig?): UTSPromise<ZIMGroupCreatedResult> = UTSPromise { resolve, reject ->
        val sdkInfo = im.zego.zim.entity.ZIMGroupInfo()
        // Only the ID, name and avatar URL reach the SDK group info; the SDK's other fields stay
        // at their defaults.
        sdkInfo.groupID = groupInfo.groupID
        sdkInfo.groupName = groupInfo.groupName
        sdkInfo.groupAvatarUrl = groupInfo.groupAvatarUrl
        // This config is always passed, even when config is null, so the SDK gets a default
        // advanced config rather than null.
        val sdkConfig = im.zego.zim.entity.ZIMGroupAdvancedConfig()
        if (config != null) {
            sdkConfig.groupNotice = config.groupNotice
            // The group attributes go through oMap.
            sdkConfig.groupAttributes = oMap(config.groupAttributes)
            // The member cap is narrowed with toInt, so 500.0 becomes 500.
            sdkConfig.maxMemberCount = config.maxMemberCount.toInt()
            // The join, invite and be-invite modes are each looked up by integer code after toInt.
            sdkConfig.joinMode = ZIMGroupJoinMode.getZIMGroupJoinMode(config.joinMode.toInt())
            sdkConfig.inviteMode = ZIMGroupInviteMode.getZIMGroupInviteMode(config.inviteMode.toInt())
            sdkConfig.beInviteMode = ZIMGroupBeInviteMode.getZIMGroupBeInviteMode(config.beInviteMode.toInt())
        }
        // The initial members go through oStringArray, and ZIMCreateGroupCallback settles the
        // promise.
        sdk.createGroup(sdkInfo, oStringArray(userIDs), sdkConfig, ZIMCreateGroupCallback(reject, resolve))
    }

    /**
     * This and the next four group calls take only IDs and pass them unchanged.
     */
    override fun queryGroupInfo(groupID: String): UTSPromise<ZIMGroupInfoQueriedResult> = UTSPromise { resolve, reject -> sdk.queryGroupInfo(groupID, QueryGroupInfoCallback(reject, resolve)) }

    override fun joinGroup(groupID: String): UTSPromise<ZIMGroupJoinedResult> = UTSPromise { resolve, reject -> sdk.joinGroup(groupID, JoinGroupCallback(reject, resolve)) }

    override fun leaveGroup(groupID: String): UTSPromise<ZIMGroupLeftResult> = UTSPromise { resolve, reject -> sdk.leaveGroup(groupID, LeaveGroupCallback(reject, resolve)) }

    override fun dismissGroup(groupID: String): UTSPromise<ZIMGroupDismissedResult> = UTSPromise { resolve, reject -> sdk.dismissGroup(groupID, DismissGroupCallback(reject, resolve)) }

    /**
     * The new owner comes first and the group second, as the SDK expects.
     */
    override fun transferGroupOwner(toUserID: String, groupID: String): UTSPromise<ZIMGroupOwnerTransferredResult> = UTSPromise { resolve, reject -> sdk.transferGroupOwner(toUserID, groupID, TransferGroupOwnerCallback(reject, resolve)) }

    /**
     * wording and pushConfig are copied; pushConfig stays null when absent.
     */
    override fun sendGroupJoinApplication(groupID: String, config: ZIMGroupJoinApplicationSendConfig): UTSPromise<ZIMGroupJoinApplicationSentResult> = UTSPromise { resolve, reject ->
        sdk.sendGroupJoinApplication(groupID, im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig().apply { wording = config.wording; pushConfig = pushConfigOf(config.pushConfig) }, SendGroupJoinApplicationCallback(reject, resolve))
    }

    /**
     * Counts members of one group; the result comes through QueryGroupMemberCountCallback.
     */
    override fun queryGroupMemberCount(groupID: String): UTSPromise<ZIMGroupMemberCountQueriedResult> = UTSPromise { resolve, reject -> sdk.queryGroupMemberCount(groupID, QueryGroupMemberCountCallback(reject, resolve)) }

    /**
     * The users go through oStringArray, with the group ID last.
     */
    override fun inviteUsersIntoGroup(userIDs: UTSArray<String>, groupID: String): UTSPromise<ZIMGroupUsersInvitedResult> = UTSPromise { resolve, reject -> sdk.inviteUsersIntoGroup(oStringArray(userIDs), groupID, InviteUsersIntoGroupCallback(reject, resolve)) }

    /**
     * Uses the same argument shape as the invite: the user list first, then the group ID.
     */
    override fun kickGroupMembers(userIDs: UTSArray<String>, groupID: String): UTSPromise<ZIMGroupMemberKickedResult> = UTSPromise { resolve, reject -> sdk.kickGroupMembers(oStringArray(userIDs), groupID, KickGroupMembersCallback(reject, resolve)) }

    /**
     * The user ID comes before the group ID.
     */
    override fun queryGroupMemberInfo(userID: String, groupID: String): UTSPromise<ZIMGroupMemberInfoQueriedResult> = UTSPromise { resolve, reject -> sdk.queryGroupMemberInfo(userID, groupID, QueryGroupMemberInfoCallback(reject, resolve)) }

    /**
     * count and nextFlag are narrowed to Int for the SDK member query.
     */
    override fun queryGroupMemberList(groupID: String, config: ZIMGroupMemberQueryConfig): UTSPromise<ZIMGroupMemberListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryGroupMemberList(groupID, im.zego.zim.entity.ZIMGroupMemberQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag.toInt() }, QueryGroupMemberListCallback(reject, resolve))
    }

    /**
     * This method and the next three put the new value first and the group ID second, each with
     * its own callback class.
     */
    override fun updateGroupName(groupName: String, groupID: String): UTSPromise<ZIMGroupNameUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateGroupName(groupName, groupID, UpdateGroupNameCallback(reject, resolve)) }

    override fun updateGroupNotice(groupNotice: String, groupID: String): UTSPromise<ZIMGroupNoticeUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateGroupNotice(groupNotice, groupID, UpdateGroupNoticeCallback(reject, resolve)) }

    override fun updateGroupAvatarUrl(groupAvatarUrl: String, groupID: String): UTSPromise<ZIMGroupAvatarUrlUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateGroupAvatarUrl(groupAvatarUrl, groupID, UpdateGroupAvatarUrlCallback(reject, resolve)) }

    override fun updateGroupAlias(groupAlias: String, groupID: String): UTSPromise<ZIMGroupAliasUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateGroupAlias(groupAlias, groupID, UpdateGroupAliasCallback(reject, resolve)) }

    /**
     * The join mode is looked up by integer code after toInt.
     */
    override fun updateGroupJoinMode(mode: Number, groupID: String): UTSPromise<ZIMGroupJoinModeUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateGroupJoinMode(ZIMGroupJoinMode.getZIMGroupJoinMode(mode.toInt()), groupID, UpdateGroupJoinModeCallback(reject, resolve)) }

    /**
     * The invite mode is looked up by code through getZIMGroupInviteMode.
     */
    override fun updateGroupInviteMode(mode: Number, groupID: String): UTSPromise<ZIMGroupInviteModeUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateGroupInviteMode(ZIMGroupInviteMode.getZIMGroupInviteMode(mode.toInt()), groupID, UpdateGroupInviteModeCallback(reject, resolve)) }

    /**
     * The be-invite mode is looked up by code through getZIMGroupBeInviteMode.
     */
    override fun updateGroupBeInviteMode(mode: Number, groupID: String): UTSPromise<ZIMGroupBeInviteModeUpdatedResult> = UTSPromise { resolve, reject -> sdk.updateGroupBeInviteMode(ZIMGroupBeInviteMode.getZIMGroupBeInviteMode(mode.toInt()), groupID, UpdateGroupBeInviteModeCallback(reject, resolve)) }

    /**
     * The role goes to the SDK as a plain Int, with no enum lookup.
     */
    override fun setGroupMemberRole(role: Number, forUserID: String, groupID: String): UTSPromise<ZIMGroupMemberRoleUpdatedResult> = UTSPromise { resolve, reject -> sdk.setGroupMemberRole(role.toInt(), forUserID, groupID, SetGroupMemberRoleCallback(reject, resolve)) }

    /**
     * Arguments go in the order nickname, user, then group.
     */
    override fun setGroupMemberNickname(nickname: String, forUserID: String, groupID: String): UTSPromise<ZIMGroupMemberNicknameUpdatedResult> = UTSPromise { resolve, reject -> sdk.setGroupMemberNickname(nickname, forUserID, groupID, SetGroupMemberNicknameCallback(reject, resolve)) }

    /**
     * Only duration is copied, narrowed to Int; isMute and the user list go straight to the SDK.
     */
    override fun muteGroupMembers(isMute: Boolean, userIDs: UTSArray<String>, groupID: String, config: ZIMGroupMemberMuteConfig): UTSPromise<ZIMGroupMembersMutedResult> = UTSPromise { resolve, reject ->
        sdk.muteGroupMembers(isMute, oStringArray(userIDs), groupID, im.zego.zim.entity.ZIMGroupMemberMuteConfig().apply { duration = config.duration.toInt() }, MuteGroupMembersCallback(reject, resolve))
    }

    /**
     * Builds the same ZIMGroupMemberQueryConfig shape as queryGroupMemberList.
     */
    override fun queryGroupMemberMutedList(groupID: String, config: ZIMGroupMemberQueryConfig): UTSPromise<ZIMGroupMemberMutedListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryGroupMemberMutedList(groupID, im.zego.zim.entity.ZIMGroupMemberQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag.toInt() }, QueryGroupMemberMutedListCallback(reject, resolve))
    }

    /**
     * Takes no arguments; QueryGroupListCallback returns the user's groups.
     */
    override fun queryGroupList(): UTSPromise<ZIMGroupListQueriedResult> = UTSPromise { resolve, reject -> sdk.queryGroupList(QueryGroupListCallback(reject, resolve)) }

    override fun muteGroup(isMute: Boolean, groupID: String, config: ZIMGroupMuteConfig): UTSPromise<ZIMGroupMutedResult> = UTSPromise { resolve, reject ->
        val sdkConfig = im.zego.zim.entity.ZIMGroupMuteConfig()
        // The mute mode is looked up by integer code.
        sdkConfig.mode = ZIMGroupMuteMode.getZIMGroupMuteMode(config.mode.toInt())
        // The duration is narrowed with toInt.
        sdkConfig.duration = config.duration.toInt()
        // Each role is narrowed to Int, so [1.0, 2.0] becomes [1, 2].
        sdkConfig.roles = config.roles.mapTo(ArrayList()) { it.toInt() }
        sdk.muteGroup(isMute, groupID, sdkConfig, MuteGroupCallback(reject, resolve))
    }

    /**
     * The attributes go through oMap before the call.
     */
    override fun setGroupAttributes(groupAttributes: UTSJSONObject, groupID: String): UTSPromise<ZIMGroupAttributesOperatedResult> = UTSPromise { resolve, reject -> sdk.setGroupAttributes(oMap(groupAttributes), groupID, SetGroupAttributesCallback(reject, resolve)) }

    /**
     * The keys go through oStringArray.
     */
    override fun deleteGroupAttributes(keys: UTSArray<String>, groupID: String): UTSPromise<ZIMGroupAttributesOperatedResult> = UTSPromise { resolve, reject -> sdk.deleteGroupAttributes(oStringArray(keys), groupID, ZIMDeleteGroupAttributesCallback(reject, resolve)) }

    /**
     * Uses the same key conversion as the delete, but with a query callback.
     */
    override fun queryGroupAttributes(keys: UTSArray<String>, groupID: String): UTSPromise<ZIMGroupAttributesQueriedResult> = UTSPromise { resolve, reject -> sdk.queryGroupAttributes(oStringArray(keys), groupID, QueryGroupAttributesCallback(reject, resolve)) }

    /**
     * Takes no keys and asks for every attribute of the group.
     */
    override fun queryGroupAllAttributes(groupID: String): UTSPromise<ZIMGroupAttributesQueriedResult> = UTSPromise { resolve, reject -> sdk.queryGroupAllAttributes(groupID, QueryGroupAllAttributesCallback(reject, resolve)) }

    /**
     * count and nextFlag are narrowed to Int.
     */
    override fun queryGroupApplicationList(config: ZIMGroupApplicationListQueryConfig): UTSPromise<ZIMGroupApplicationListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryGroupApplicationList(im.zego.zim.entity.ZIMGroupApplicationListQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag.toInt() }, QueryGroupApplicationListCallback(reject, resolve))
    }

    /**
     * Only pushConfig is copied; null stays null.
     */
    override fun rejectGroupJoinApplication(userID: String, groupID: String, config: ZIMGroupJoinApplicationRejectConfig): UTSPromise<ZIMGroupJoinApplicationRejectedResult> = UTSPromise { resolve, reject ->
        sdk.rejectGroupJoinApplication(userID, groupID, im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig().apply { pushConfig = pushConfigOf(config.pushConfig) }, ZIMRejectGroupJoinApplicationCallback(reject, resolve))
    }

    /**
     * Only pushConfig is copied into the SDK reject config for invites.
     */
    override fun rejectGroupInviteApplication(inviterUserID: String, groupID: String, config: ZIMGroupInviteApplicationRejectConfig): UTSPromise<ZIMGroupInviteApplicationRejectedResult> = UTSPromise { resolve, reject ->
        sdk.rejectGroupInviteApplication(inviterUserID, groupID, im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig().apply { pushConfig = pushConfigOf(config.pushConfig) }, ZIMRejectGroupInviteApplicationCallback(reject, resolve))
    }

    /**
     * Only pushConfig is copied into the SDK accept config for join requests.
     */
    override fun acceptGroupJoinApplication(userID: String, groupID: String, config: ZIMGroupJoinApplicationAcceptConfig): UTSPromise<ZIMGroupJoinApplicationAcceptedResult> = UTSPromise { resolve, reject ->
        sdk.acceptGroupJoinApplication(userID, groupID, im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig().apply { pushConfig = pushConfigOf(config.pushConfig) }, AcceptGroupJoinApplicationCallback(reject, resolve))
    }

    /**
     * Only pushConfig is copied into the SDK accept config for invites.
     */
    override fun acceptGroupInviteApplication(inviterUserID: String, groupID: String, config: ZIMGroupInviteApplicationAcceptConfig): UTSPromise<ZIMGroupInviteApplicationAcceptedResult> = UTSPromise { resolve, reject ->
        sdk.acceptGroupInviteApplication(inviterUserID, groupID, im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig().apply { pushConfig = pushConfigOf(config.pushConfig) }, AcceptGroupInviteApplicationCallback(reject, resolve))
    }

    /**
     * The user list goes through oStringArray; wording and pushConfig are copied.
     */
    override fun sendGroupInviteApplications(userIDs: UTSArray<String>, groupID: String, config: ZIMGroupInviteApplicationSendConfig): UTSPromise<ZIMGroupInviteApplicationsSentResult> = UTSPromise { resolve, reject ->
        sdk.sendGroupInviteApplications(oStringArray(userIDs), groupID, im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig().apply { wording = config.wording; pushConfig = pushConfigOf(config.pushConfig) }, SendGroupInviteApplicationsCallback(reject, resolve))
    }

    /**
     * Copies the keywords, both match flags, count and nextFlag into a fresh SDK search config.
     */
    override fun searchLocalGroups(config: ZIMGroupSearchConfig): UTSPromise<ZIMGroupsSearchedResult> = UTSPromise { resolve, reject ->
        val sdkConfig = im.zego.zim.entity.ZIMGroupSearchConfig()
        sdkConfig.keywords = oStringArray(config.keywords)
        sdkConfig.isAlsoMatchGroupMemberUserName = config.isAlsoMatchGroupMemberUserName
        sdkConfig.isAlsoMatchGroupMemberNickname = config.isAlsoMatchGroupMemberNickname
        // count and nextFlag are narrowed with toInt, so 20.5 becomes 20.
        sdkConfig.count = config.count.toInt()
        sdkConfig.nextFlag = config.nextFlag.toInt()
        sdk.searchLocalGroups(sdkConfig, SearchLocalGroupsCallback(reject, resolve))
    }

    /**
     * Copies the keywords, the nickname match flag, count and nextFlag, the last two narrowed to
     * Int.
     */
    override fun searchLocalGroupMembers(groupID: String, config: ZIMGroupMemberSearchConfig): UTSPromise<ZIMGroupMembersSearchedResult> = UTSPromise { resolve, reject ->
        sdk.searchLocalGroupMembers(groupID, im.zego.zim.entity.ZIMGroupMemberSearchConfig().apply { keywords = oStringArray(config.keywords); isAlsoMatchGroupMemberNickname = config.isAlsoMatchGroupMemberNickname; count = config.count.toInt(); nextFlag = config.nextFlag.toInt() }, SearchLocalGroupMembersCallback(reject, resolve))
    }

    // * Search, cache, log
    override fun searchGlobalLocalMessages(config: ZIMMessageSearchConfig): UTSPromise<ZIMMessagesGlobalSearchedResult> = UTSPromise { resolve, reject ->
        sdk.searchGlobalLocalMessages(oZIMMessageSearchConfig(config, nextMessageMap), ZIMSearchGlobalLocalMessagesCallback(reject, this, resolve))
    }

    /**
     * Copies every filter field into the SDK config before the search.
     */
    override fun searchLocalConversations(config: ZIMConversationSearchConfig): UTSPromise<ZIMConversationsSearchedResult> = UTSPromise { resolve, reject ->
        val sdkConfig = im.zego.zim.entity.ZIMConversationSearchConfig()
        sdkConfig.keywords = oStringArray(config.keywords)
        sdkConfig.senderUserIDs = oStringArray(config.senderUserIDs)
        // The message types are converted by oZIMMessageTypeList, and the sub-types are narrowed
        // to Int.
        sdkConfig.messageTypes = oZIMMessageTypeList(config.messageTypes)
        sdkConfig.subMessageTypes = config.subMessageTypes.mapTo(ArrayList()) { it.toInt() }
        // Both time bounds are widened with toLong.
        sdkConfig.startTime = config.startTime.toLong()
        sdkConfig.endTime = config.endTime.toLong()
        // Both counts and nextFlag are narrowed with toInt.
        sdkConfig.totalConversationCount = config.totalConversationCount.toInt()
        sdkConfig.conversationMessageCount = config.conversationMessageCount.toInt()
        sdkConfig.nextFlag = config.nextFlag.toInt()
        sdk.searchLocalConversations(sdkConfig, ZIMSearchLocalConversationsCallback(reject, resolve))
    }

    /**
     * oZIMMessageSearchConfig receives nextMessageMap, so an anchor key from the page resolves to
     * a kept SDK message. The callback also receives this wrapper.
     */
    override fun searchLocalMessages(conversationID: String, conversationType: Number, config: ZIMMessageSearchConfig): UTSPromise<ZIMMessagesSearchedResult> = UTSPromise { resolve, reject ->
        sdk.searchLocalMessages(conversationID, conversationTypeOf(conversationType), oZIMMessageSearchConfig(config, nextMessageMap), SearchLocalMessagesCallback(reject, this, resolve))
    }

    /**
     * endTime is widened to Long; no other field is copied.
     */
    override fun clearLocalFileCache(config: ZIMFileCacheClearConfig): UTSPromise<Unit> = UTSPromise { resolve, reject ->
        sdk.clearLocalFileCache(im.zego.zim.entity.ZIMFileCacheClearConfig().apply { endTime = config.endTime.toLong() }, ZIMClearLocalFileCacheCallback(reject, resolve))
    }

    /**
     * Uses the same endTime conversion as the clear call.
     */
    override fun queryLocalFileCache(config: ZIMFileCacheQueryConfig): UTSPromise<ZIMFileCacheQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryLocalFileCache(im.zego.zim.entity.ZIMFileCacheQueryConfig().apply { endTime = config.endTime.toLong() }, QueryLocalFileCacheCallback(reject, resolve))
    }

    /**
     * Takes no arguments; UploadLogCallback settles a promise with no value.
     */
    override fun uploadLog(): UTSPromise<Unit> = UTSPromise { resolve, reject -> sdk.uploadLog(UploadLogCallback(reject, resolve)) }

    // * Rooms
    override fun createRoom(roomInfo: ZIMRoomInfo, config: ZIMRoomAdvancedConfig?): UTSPromise<ZIMRoomCreatedResult> = UTSPromise { resolve, reject ->
        sdk.createRoom(oZIMRoomInfo(roomInfo), oZIMRoomAdvancedConfig(config), ZIMCreateRoomCallback(reject, resolve))
    }

    /**
     * Only the room ID is passed.
     */
    override fun joinRoom(roomID: String): UTSPromise<ZIMRoomJoinedResult> = UTSPromise { resolve, reject -> sdk.joinRoom(roomID, JoinRoomCallback(reject, resolve)) }

    /**
     * The room info and the possibly null config are converted by oZIMRoomInfo and
     * oZIMRoomAdvancedConfig.
     */
    override fun enterRoom(roomInfo: ZIMRoomInfo, config: ZIMRoomAdvancedConfig?): UTSPromise<ZIMRoomEnteredResult> = UTSPromise { resolve, reject ->
        sdk.enterRoom(oZIMRoomInfo(roomInfo), oZIMRoomAdvancedConfig(config), EnterRoomCallback(reject, resolve))
    }

    /**
     * isCreateWhenRoomNotExisted is passed unchanged; the target room and config use the same
     * converters as enterRoom.
     */
    override fun switchRoom(fromRoomID: String, toRoomInfo: ZIMRoomInfo, isCreateWhenRoomNotExisted: Boolean, config: ZIMRoomAdvancedConfig?): UTSPromise<ZIMRoomSwitchedResult> = UTSPromise { resolve, reject ->
        sdk.switchRoom(fromRoomID, oZIMRoomInfo(toRoomInfo), isCreateWhenRoomNotExisted, oZIMRoomAdvancedConfig(config), SwitchRoomCallback(reject, resolve))
    }

    /**
     * Asks only for a count; no member list is returned.
     */
    override fun queryRoomOnlineMemberCount(roomID: String): UTSPromise<ZIMRoomOnlineMemberCountQueriedResult> = UTSPromise { resolve, reject -> sdk.queryRoomOnlineMemberCount(roomID, RoomOnlineMemberCountCallback(reject, resolve)) }

    /**
     * Leaves one room by ID.
     */
    override fun leaveRoom(roomID: String): UTSPromise<ZIMRoomLeftResult> = UTSPromise { resolve, reject -> sdk.leaveRoom(roomID, LeaveRoomCallback(reject, resolve)) }

    /**
     * Takes no arguments and leaves every joined room.
     */
    override fun leaveAllRoom(): UTSPromise<ZIMRoomAllLeftResult> = UTSPromise { resolve, reject -> sdk.leaveAllRoom(LeaveAllRoomCallback(reject, resolve)) }

    /**
     * nextFlag goes through unconverted, unlike the Int or Long flags of the other queries; only
     * count is narrowed.
     */
    override fun queryRoomMemberList(roomID: String, config: ZIMRoomMemberQueryConfig): UTSPromise<ZIMRoomMemberQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryRoomMemberList(roomID, im.zego.zim.entity.ZIMRoomMemberQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag }, RoomMemberListCallback(reject, resolve))
    }

    /**
     * The three flags isForce, isUpdateOwner and isDeleteAfterOwnerLeft are copied unchanged.
     */
    override fun setRoomAttributes(roomAttributes: UTSJSONObject, roomID: String, config: ZIMRoomAttributesSetConfig): UTSPromise<ZIMRoomAttributesOperatedResult> = UTSPromise { resolve, reject ->
        sdk.setRoomAttributes(oMap(roomAttributes), roomID, im.zego.zim.entity.ZIMRoomAttributesSetConfig().apply { isForce = config.isForce; isUpdateOwner = config.isUpdateOwner; isDeleteAfterOwnerLeft = config.isDeleteAfterOwnerLeft }, SetRoomAttributesCallback(reject, resolve))
    }

    /**
     * Returns no promise, and no callback is built here; endRoomAttributesBatchOperation is the
     * paired call that carries one.
     */
    override fun beginRoomAttributesBatchOperation(roomID: String, config: ZIMRoomAttributesBatchOperationConfig) {
        sdk.beginRoomAttributesBatchOperation(roomID, im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig().apply { isForce = config.isForce; isUpdateOwner = config.isUpdateOwner; isDeleteAfterOwnerLeft = config.isDeleteAfterOwnerLeft })
    }

    /**
     * Settles through EndRoomAttributesBatchOperationCallback.
     */
    override fun endRoomAttributesBatchOperation(roomID: String): UTSPromise<ZIMRoomAttributesBatchOperatedResult> = UTSPromise { resolve, reject -> sdk.endRoomAttributesBatchOperation(roomID, EndRoomAttributesBatchOperationCallback(reject, resolve)) }

    /**
     * The user IDs go through oStringArray.
     */
    override fun queryRoomMembers(userIDs: UTSArray<String>, roomID: String): UTSPromise<ZIMRoomMembersQueriedResult> = UTSPromise { resolve, reject -> sdk.queryRoomMembers(oStringArray(userIDs), roomID, RoomMembersCallback(reject, resolve)) }

    /**
     * Asks for every attribute of the room.
     */
    override fun queryRoomAllAttributes(roomID: String): UTSPromise<ZIMRoomAttributesQueriedResult> = UTSPromise { resolve, reject -> sdk.queryRoomAllAttributes(roomID, RoomAllAttributesCallback(reject, resolve)) }

    /**
     * Only isForce is copied.
     */
    override fun deleteRoomAttributes(keys: UTSArray<String>, roomID: String, config: ZIMRoomAttributesDeleteConfig): UTSPromise<ZIMRoomAttributesOperatedResult> = UTSPromise { resolve, reject ->
        sdk.deleteRoomAttributes(oStringArray(keys), roomID, im.zego.zim.entity.ZIMRoomAttributesDeleteConfig().apply { isForce = config.isForce }, ZIMDeleteRoomAttributesCallback(reject, resolve))
    }

    /**
     * The attributes go through oMap and the users through oStringArray; only
     * isDeleteAfterOwnerLeft is copied.
     */
    override fun setRoomMembersAttributes(attributes: UTSJSONObject, userIDs: UTSArray<String>, roomID: String, config: ZIMRoomMemberAttributesSetConfig): UTSPromise<ZIMRoomMembersAttributesOperatedResult> = UTSPromise { resolve, reject ->
        sdk.setRoomMembersAttributes(oMap(attributes), oStringArray(userIDs), roomID, im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig().apply { isDeleteAfterOwnerLeft = config.isDeleteAfterOwnerLeft }, SetRoomMembersAttributesCallback(reject, resolve))
    }

    /**
     * The user list is converted; there is no config.
     */
    override fun queryRoomMembersAttributes(userIDs: UTSArray<String>, roomID: String): UTSPromise<ZIMRoomMembersAttributesQueriedResult> = UTSPromise { resolve, reject -> sdk.queryRoomMembersAttributes(oStringArray(userIDs), roomID, RoomMembersAttributesCallback(reject, resolve)) }

    /**
     * As in queryRoomMemberList, nextFlag passes unchanged and count is narrowed to Int.
     */
    override fun queryRoomMemberAttributesList(roomID: String, config: ZIMRoomMemberAttributesQueryConfig): UTSPromise<ZIMRoomMemberAttributesListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryRoomMemberAttributesList(roomID, im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag }, RoomMemberAttributesListCallback(reject, resolve))
    }

    // * Conversations
    override fun setConversationDraft(draft: String, conversationID: String, conversationType: Number): UTSPromise<ZIMConversationDraftSetResult> = UTSPromise { resolve, reject -> sdk.setConversationDraft(draft, conversationID, conversationTypeOf(conversationType), SetConversationDraftCallback(reject, resolve)) }

    /**
     * The mark type is narrowed to Int, and the conversations go through
     * oZIMConversationBaseInfoList.
     */
    override fun setConversationMark(markType: Number, enable: Boolean, conversationInfos: UTSArray<ZIMConversationBaseInfo>): UTSPromise<ZIMConversationMarkSetResult> = UTSPromise { resolve, reject ->
        sdk.setConversationMark(markType.toInt(), enable, oZIMConversationBaseInfoList(conversationInfos), SetConversationMarkCallback(reject, resolve))
    }

    /**
     * The type code goes through conversationTypeOf, for example 0.0 becomes code 0.
     */
    override fun queryConversation(conversationID: String, conversationType: Number): UTSPromise<ZIMConversationQueriedResult> = UTSPromise { resolve, reject -> sdk.queryConversation(conversationID, conversationTypeOf(conversationType), QueryConversationCallback(reject, resolve)) }

    /**
     * The one delete flag is copied by conversationDeleteConfig.
     */
    override fun deleteConversation(conversationID: String, conversationType: Number, config: ZIMConversationDeleteConfig): UTSPromise<ZIMConversationDeletedResult> = UTSPromise { resolve, reject ->
        sdk.deleteConversation(conversationID, conversationTypeOf(conversationType), conversationDeleteConfig(config), ZIMDeleteConversationCallback(reject, resolve))
    }

    /**
     * Uses the same delete config helper for every conversation at once.
     */
    override fun deleteAllConversations(config: ZIMConversationDeleteConfig): UTSPromise<Unit> = UTSPromise { resolve, reject -> sdk.deleteAllConversations(conversationDeleteConfig(config), ZIMDeleteAllConversationsCallback(reject, resolve)) }

    /**
     * Clears the unread count of one conversation, named by ID and type code.
     */
    override fun clearConversationUnreadMessageCount(conversationID: String, conversationType: Number): UTSPromise<ZIMConversationUnreadMessageCountClearedResult> = UTSPromise { resolve, reject ->
        sdk.clearConversationUnreadMessageCount(conversationID, conversationTypeOf(conversationType), ZIMClearConversationUnreadMessageCountCallback(reject, resolve))
    }

    /**
     * Takes no arguments and clears every conversation's unread count.
     */
    override fun clearConversationTotalUnreadMessageCount(): UTSPromise<Unit> = UTSPromise { resolve, reject -> sdk.clearConversationTotalUnreadMessageCount(ZIMClearConversationTotalUnreadMessageCountCallback(reject, resolve)) }

    override fun queryConversationList(config: ZIMConversationQueryConfig, option: ZIMConversationFilterOption?): UTSPromise<ZIMConversationListQueriedResult> = UTSPromise { resolve, reject ->
        val callback = QueryConversationListCallback(reject, this, resolve)
        // Without a filter the SDK overload that takes none is called.
        if (option == null) {
            sdk.queryConversationList(conversationQueryConfig(config), callback)
        } else {
            // Marks and conversation types are narrowed to Int lists and pinnedFilter to Int; the
            // last constructor argument is passed as false.
            val filter = ZIMGenConversationFilterOption(option.marks.mapTo(ArrayList()) { it.toInt() }, option.conversationTypes.mapTo(ArrayList()) { it.toInt() }, option.isOnlyUnreadConversation, option.pinnedFilter.toInt(), false)
            sdk.queryConversationList(conversationQueryConfig(config), filter, callback)
        }
    }

    /**
     * The same paging config as the list query, and the callback also receives this wrapper.
     */
    override fun queryConversationPinnedList(config: ZIMConversationQueryConfig): UTSPromise<ZIMConversationPinnedListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryConversationPinnedList(conversationQueryConfig(config), QueryConversationPinnedListCallback(reject, this, resolve))
    }

    /**
     * isPinned goes through unchanged, and the conversation type code is converted.
     */
    override fun updateConversationPinnedState(isPinned: Boolean, conversationID: String, conversationType: Number): UTSPromise<ZIMConversationPinnedStateUpdatedResult> = UTSPromise { resolve, reject ->
        sdk.updateConversationPinnedState(isPinned, conversationID, conversationTypeOf(conversationType), UpdateConversationPinnedStateCallback(reject, resolve))
    }

    /**
     * The status is looked up by integer code, and so is the conversation type.
     */
    override fun setConversationNotificationStatus(status: Number, conversationID: String, conversationType: Number): UTSPromise<ZIMConversationNotificationStatusSetResult> = UTSPromise { resolve, reject ->
        sdk.setConversationNotificationStatus(ZIMConversationNotificationStatus.getZIMConversationNotificationStatus(status.toInt()), conversationID, conversationTypeOf(conversationType), SetConversationNotificationStatusCallback(reject, resolve))
    }

    override fun queryConversationTotalUnreadMessageCount(config: ZIMConversationTotalUnreadMessageCountQueryConfig): UTSPromise<ZIMConversationTotalUnreadMessageCountQueriedResult> = UTSPromise { resolve, reject ->
        val sdkConfig = im.zego.zim.entity.ZIMConversationTotalUnreadMessageCountQueryConfig()
        // Marks are narrowed to Int, and the types are converted by oZIMConversationTypeList.
        sdkConfig.marks = config.marks.mapTo(ArrayList()) { it.toInt() }
        sdkConfig.conversationTypes = oZIMConversationTypeList(config.conversationTypes)
        sdk.queryConversationTotalUnreadMessageCount(sdkConfig, QueryConversationTotalUnreadMessageCountCallback(reject, resolve))
    }

    // * Messages
    override fun sendMessage(message: ZIMMessage, toConversationID: String, conversationType: Number, config: ZIMMessageSendConfig, notification: ZIMMessageSendNotification?): UTSPromise<ZIMMessageSentResult> = UTSPromise { resolve, reject ->
        sdk.sendMessage(oZIMMessage(message, true), toConversationID, conversationTypeOf(conversationType), oZIMMessageSendConfig(config), ZIMMessageSentFullCallbackImpl(SendMessageResultLambda(resolve), reject, notification))
    }

    /**
     * The new message is converted with flag true and the original with false.
     * ZIMReplyMessageCallback is wrapped in ZIMMessageSentFullCallbackImpl together with reject
     * and the page's notification, which may be null.
     */
    override fun replyMessage(message: ZIMMessage, toOriginalMessage: ZIMMessage, config: ZIMMessageSendConfig, notification: ZIMMessageSendNotification?): UTSPromise<ZIMMessageSentResult> = UTSPromise { resolve, reject ->
        sdk.replyMessage(oZIMMessage(message, true), oZIMMessage(toOriginalMessage, false), oZIMMessageSendConfig(config), ZIMMessageSentFullCallbackImpl(ZIMReplyMessageCallback(resolve), reject, notification))
    }

    /**
     * Uses the same full-callback wrapper as sending, with EditMessageResolver giving the edited
     * result.
     */
    override fun editMessage(message: ZIMMessage, config: ZIMMessageEditConfig, notification: ZIMMessageSendNotification?): UTSPromise<ZIMMessageEditedResult> = UTSPromise { resolve, reject ->
        sdk.editMessage(oZIMMessage(message, false), ZIMMessageSentFullCallbackImpl(EditMessageResolver(resolve), reject, notification))
    }

    /**
     * The message is converted with flag false.
     */
    override fun cancelSendingMessage(message: ZIMMessage, config: ZIMSendingMessageCancelConfig): UTSPromise<Unit> = UTSPromise { resolve, reject -> sdk.cancelSendingMessage(oZIMMessage(message, false), CancelSendingMessageCallback(reject, resolve)) }

    /**
     * Passes flag true, as sendMessage does, plus the sender ID to record.
     */
    override fun insertMessageToLocalDB(message: ZIMMessage, conversationID: String, conversationType: Number, senderUserID: String): UTSPromise<ZIMMessageInsertedResult> = UTSPromise { resolve, reject ->
        sdk.insertMessageToLocalDB(oZIMMessage(message, true), conversationID, conversationTypeOf(conversationType), senderUserID, InsertMessageToLocalDBCallback(reject, resolve))
    }

    /**
     * The list goes through oZIMMessageList, and the server-delete flag through
     * messageDeleteConfig.
     */
    override fun deleteMessages(messageList: UTSArray<ZIMMessage>, conversationID: String, conversationType: Number, config: ZIMMessageDeleteConfig): UTSPromise<ZIMMessageDeletedResult> = UTSPromise { resolve, reject ->
        sdk.deleteMessages(oZIMMessageList(messageList), conversationID, conversationTypeOf(conversationType), messageDeleteConfig(config), ZIMDeleteMessagesCallback(reject, resolve))
    }

    /**
     * Uses the same delete config helper, for every message of one conversation.
     */
    override fun deleteAllMessage(conversationID: String, conversationType: Number, config: ZIMMessageDeleteConfig): UTSPromise<ZIMMessageDeletedResult> = UTSPromise { resolve, reject ->
        sdk.deleteAllMessage(conversationID, conversationTypeOf(conversationType), messageDeleteConfig(config), ZIMDeleteAllMessageCallback(reject, resolve))
    }

    /**
     * Applies the delete config to every conversation's messages.
     */
    override fun deleteAllConversationMessages(config: ZIMMessageDeleteConfig): UTSPromise<Unit> = UTSPromise { resolve, reject -> sdk.deleteAllConversationMessages(messageDeleteConfig(config), ZIMDeleteAllConversationMessagesCallback(reject, resolve)) }

    /**
     * The file type is looked up by code, and messageInfoIndex is narrowed to Int. The page's
     * progress function is handed to DownloadMediaFileCallback.
     */
    override fun downloadMediaFile(message: ZIMMessage, fileType: Number, config: ZIMMediaDownloadConfig, progress: (message: ZIMMessage, progressID: Number, progress: Number) -> Unit): UTSPromise<ZIMMediaDownloadedResult> = UTSPromise { resolve, reject ->
        sdk.downloadMediaFile(oZIMMessage(message, false), ZIMMediaFileType.getZIMMediaFileType(fileType.toInt()), im.zego.zim.entity.ZIMMediaDownloadConfig().apply { messageInfoIndex = config.messageInfoIndex.toInt() }, DownloadMediaFileCallback(reject, resolve, progress))
    }

    /**
     * The local data string comes first, then the converted message.
     */
    override fun updateMessageLocalExtendedData(localExtendedData: String, message: ZIMMessage): UTSPromise<ZIMMessageLocalExtendedDataUpdatedResult> = UTSPromise { resolve, reject ->
        sdk.updateMessageLocalExtendedData(localExtendedData, oZIMMessage(message, false), UpdateMessageLocalExtendedDataCallback(reject, resolve))
    }

    /**
     * revokeExtendedData and pushConfig are copied.
     */
    override fun revokeMessage(message: ZIMMessage, config: ZIMMessageRevokeConfig): UTSPromise<ZIMMessageRevokedResult> = UTSPromise { resolve, reject ->
        sdk.revokeMessage(oZIMMessage(message, false), im.zego.zim.entity.ZIMMessageRevokeConfig().apply { revokeExtendedData = config.revokeExtendedData; pushConfig = pushConfigOf(config.pushConfig) }, ZIMRevokeMessageCallback(reject, resolve))
    }

    override fun queryHistoryMessage(conversationID: String, conversationType: Number, config: ZIMMessageQueryConfig): UTSPromise<ZIMMessageQueriedResult> = UTSPromise { resolve, reject ->
        val sdkConfig = im.zego.zim.entity.ZIMMessageQueryConfig()
        // count is narrowed with toInt.
        sdkConfig.count = config.count.toInt()
        sdkConfig.reverse = config.reverse
        // A key kept by putNextMessage, such as "9876", finds that SDK message; a null key or one
        // never kept leaves the anchor null.
        sdkConfig.nextMessage = config.nextMessage?.let { nextMessageMap[it] }
        // The callback also receives this wrapper.
        sdk.queryHistoryMessage(conversationID, conversationTypeOf(conversationType), sdkConfig, QueryHistoryMessageCallback(reject, this, resolve))
    }

    /**
     * Each sequence number is widened to Long.
     */
    override fun queryMessages(messageSeqs: UTSArray<Number>, conversationID: String, conversationType: Number): UTSPromise<ZIMMessageQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryMessages(messageSeqs.mapTo(ArrayList()) { it.toLong() }, conversationID, conversationTypeOf(conversationType), MessagesCallback(reject, resolve))
    }

    /**
     * The cast throws ClassCastException when the converted message is not a combine message.
     */
    override fun queryCombineMessageDetail(message: ZIMMessage): UTSPromise<ZIMCombineMessageDetailQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryCombineMessageDetail(oZIMMessage(message, false) as ZIMCombineMessage, QueryCombineMessageDetailCallback(reject, resolve))
    }

    /**
     * The progress function is handed to ImportLocalMessagesCallback alongside reject and resolve.
     */
    override fun importLocalMessages(folderPath: String, config: ZIMMessageImportConfig, progress: (progressID: Number, progress: Number) -> Unit): UTSPromise<Unit> = UTSPromise { resolve, reject ->
        sdk.importLocalMessages(folderPath, im.zego.zim.entity.ZIMMessageImportConfig(), ImportLocalMessagesCallback(reject, resolve, progress))
    }

    /**
     * The progress function is handed to ExportLocalMessagesCallback in the same way.
     */
    override fun exportLocalMessages(folderPath: String, config: ZIMMessageExportConfig, progress: (progressID: Number, progress: Number) -> Unit): UTSPromise<Unit> = UTSPromise { resolve, reject ->
        sdk.exportLocalMessages(folderPath, im.zego.zim.entity.ZIMMessageExportConfig(), ExportLocalMessagesCallback(reject, resolve, progress))
    }

    // * Reactions, replies, receipts, pins
    override fun addMessageReaction(reactionType: String, message: ZIMMessage): UTSPromise<ZIMMessageReactionAddedResult> = UTSPromise { resolve, reject -> sdk.addMessageReaction(reactionType, oZIMMessage(message, false), AddMessageReactionCallback(reject, resolve)) }

    /**
     * The reaction type string and the converted message go to the SDK.
     */
    override fun deleteMessageReaction(reactionType: String, message: ZIMMessage): UTSPromise<ZIMMessageReactionDeletedResult> = UTSPromise { resolve, reject -> sdk.deleteMessageReaction(reactionType, oZIMMessage(message, false), ZIMDeleteMessageReactionCallback(reject, resolve)) }

    /**
     * reactionType is copied, count is narrowed to Int and nextFlag is widened to Long.
     */
    override fun queryMessageReactionUserList(message: ZIMMessage, config: ZIMMessageReactionUserQueryConfig): UTSPromise<ZIMMessageReactionUserListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryMessageReactionUserList(oZIMMessage(message, false), im.zego.zim.entity.ZIMMessageReactionUserQueryConfig().apply { reactionType = config.reactionType; count = config.count.toInt(); nextFlag = config.nextFlag.toLong() }, MessageReactionUserListCallback(reject, resolve))
    }

    /**
     * count is narrowed to Int and nextFlag widened to Long, as for reactions.
     */
    override fun queryMessageRepliedList(message: ZIMMessage, config: ZIMMessageRepliedListQueryConfig): UTSPromise<ZIMMessageRepliedListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryMessageRepliedList(oZIMMessage(message, false), im.zego.zim.entity.ZIMMessageRepliedListQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag.toLong() }, MessageRepliedListCallback(reject, resolve))
    }

    /**
     * The list goes through oZIMMessageList, and the conversation type code is converted.
     */
    override fun queryMessageReceiptsInfo(messageList: UTSArray<ZIMMessage>, conversationID: String, conversationType: Number): UTSPromise<ZIMMessageReceiptsInfoQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryMessageReceiptsInfo(oZIMMessageList(messageList), conversationID, conversationTypeOf(conversationType), MessageReceiptsInfoCallback(reject, resolve))
    }

    /**
     * Marks a whole conversation as read by ID and type code.
     */
    override fun sendConversationMessageReceiptRead(conversationID: String, conversationType: Number): UTSPromise<ZIMConversationMessageReceiptReadSentResult> = UTSPromise { resolve, reject ->
        sdk.sendConversationMessageReceiptRead(conversationID, conversationTypeOf(conversationType), SendConversationMessageReceiptReadCallback(reject, resolve))
    }

    /**
     * Uses the same list and type conversion as the receipt query.
     */
    override fun sendMessageReceiptsRead(messageList: UTSArray<ZIMMessage>, conversationID: String, conversationType: Number): UTSPromise<ZIMMessageReceiptsReadSentResult> = UTSPromise { resolve, reject ->
        sdk.sendMessageReceiptsRead(oZIMMessageList(messageList), conversationID, conversationTypeOf(conversationType), SendMessageReceiptsReadCallback(reject, resolve))
    }

    /**
     * Shares receiptMemberQueryConfig with the unread-member query.
     */
    override fun queryGroupMessageReceiptReadMemberList(message: ZIMMessage, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfig): UTSPromise<ZIMGroupMessageReceiptMemberListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryGroupMessageReceiptReadMemberList(oZIMMessage(message, false), groupID, receiptMemberQueryConfig(config), QueryGroupMessageReceiptReadMemberListCallback(reject, resolve))
    }

    /**
     * Builds the same config as the read-member query, with a different callback.
     */
    override fun queryGroupMessageReceiptUnreadMemberList(message: ZIMMessage, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfig): UTSPromise<ZIMGroupMessageReceiptMemberListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryGroupMessageReceiptUnreadMemberList(oZIMMessage(message, false), groupID, receiptMemberQueryConfig(config), QueryGroupMessageReceiptUnreadMemberListCallback(reject, resolve))
    }

    /**
     * isPinned is passed after the converted message.
     */
    override fun pinMessage(message: ZIMMessage, isPinned: Boolean): UTSPromise<Unit> = UTSPromise { resolve, reject -> sdk.pinMessage(oZIMMessage(message, false), isPinned, PinMessageCallback(reject, resolve)) }

    /**
     * Named by conversation ID and type code.
     */
    override fun queryPinnedMessageList(conversationID: String, conversationType: Number): UTSPromise<ZIMPinnedMessageListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryPinnedMessageList(conversationID, conversationTypeOf(conversationType), PinnedMessageListCallback(reject, resolve))
    }

    // * User status, blacklist
    override fun querySubscribedUserStatusList(config: ZIMSubscribedUserStatusQueryConfig): UTSPromise<ZIMSubscribedUserStatusListQueriedResult> = UTSPromise { resolve, reject ->
        sdk.querySubscribedUserStatusList(im.zego.zim.entity.ZIMSubscribedUserStatusQueryConfig().apply { userIDs = oStringArray(config.userIDs ?: UTSArray()) }, ZIMQuerySubscribedUserStatusListCallback(reject, resolve))
    }

    /**
     * Only the subscription duration is copied, narrowed to Int.
     */
    override fun subscribeUsersStatus(userIDs: UTSArray<String>, config: ZIMUserStatusSubscribeConfig): UTSPromise<ZIMUsersStatusSubscribedResult> = UTSPromise { resolve, reject ->
        sdk.subscribeUsersStatus(oStringArray(userIDs), im.zego.zim.entity.ZIMUserStatusSubscribeConfig().apply { subscriptionDuration = config.subscriptionDuration.toInt() }, SubscribeUsersStatusCallback(reject, resolve))
    }

    /**
     * The user IDs go through oStringArray.
     */
    override fun unsubscribeUsersStatus(userIDs: UTSArray<String>): UTSPromise<ZIMUsersStatusUnsubscribedResult> = UTSPromise { resolve, reject -> sdk.unsubscribeUsersStatus(oStringArray(userIDs), UnsubscribeUsersStatusCallback(reject, resolve)) }

    /**
     * Uses the same conversion as the unsubscribe call.
     */
    override fun queryUsersStatus(userIDs: UTSArray<String>): UTSPromise<ZIMUsersStatusQueriedResult> = UTSPromise { resolve, reject -> sdk.queryUsersStatus(oStringArray(userIDs), ZIMQueryUsersStatusCallback(reject, resolve)) }

    /**
     * Adds a converted list of user IDs.
     */
    override fun addUsersToBlacklist(userIDs: UTSArray<String>): UTSPromise<ZIMBlacklistUsersAddedResult> = UTSPromise { resolve, reject -> sdk.addUsersToBlacklist(oStringArray(userIDs), AddUsersToBlacklistCallback(reject, resolve)) }

    /**
     * Removes a converted list of user IDs.
     */
    override fun removeUsersFromBlacklist(userIDs: UTSArray<String>): UTSPromise<ZIMBlacklistUsersRemovedResult> = UTSPromise { resolve, reject -> sdk.removeUsersFromBlacklist(oStringArray(userIDs), ZIMRemoveUsersFromBlacklistCallback(reject, resolve)) }

    /**
     * count and nextFlag are narrowed to Int.
     */
    override fun queryBlacklist(config: ZIMBlacklistQueryConfig): UTSPromise<ZIMBlacklistQueriedResult> = UTSPromise { resolve, reject ->
        sdk.queryBlacklist(im.zego.zim.entity.ZIMBlacklistQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag.toInt() }, QueryBlacklistCallback(reject, resolve))
    }

    /**
     * Checks a single user ID, with no conversion.
     */
    override fun checkUserIsInBlacklist(userID: String): UTSPromise<ZIMBlacklistCheckedResult> = UTSPromise { resolve, reject -> sdk.checkUserIsInBlacklist(userID, ZIMCheckUserIsInBlacklistCallback(reject, resolve)) }

    /**
     * Shared by the conversation list and pinned list queries.
     */
    private fun conversationQueryConfig(config: ZIMConversationQueryConfig) = im.zego.zim.entity.ZIMConversationQueryConfig().apply {
        count = config.count.toInt()
        // A key that putNextConversation kept resolves to its SDK conversation; a null key or an
        // unknown one gives null.
        nextConversation = config.nextConversation?.let { nextConversationMap[it] }
    }

    // * Events: each stores the page's callback in the handler's map; null clears it.
    override fun onConnectionStateChanged(callback: ((res: ZIMEventOfConnectionStateChangedResult) -> Unit)?) {
        // Setting a new callback replaces the previous one, so each event has at most one callback
        // per wrapper.
        eventHandler.eventMap.onConnectionStateChanged = callback
    }

    override fun onTokenWillExpire(callback: ((res: ZIMEventOfTokenWillExpireResult) -> Unit)?) {
        // Takes a ZIMEventOfTokenWillExpireResult.
        eventHandler.eventMap.onTokenWillExpire = callback
    }

    override fun onError(callback: ((res: ZIMError) -> Unit)?) {
        // Unlike the other events, the callback receives a ZIMError.
        eventHandler.eventMap.onError = callback
    }

    override fun onFriendInfoUpdated(callback: ((res: ZIMEventOfFriendInfoUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfFriendInfoUpdatedResult.
        eventHandler.eventMap.onFriendInfoUpdated = callback
    }

    override fun onFriendListChanged(callback: ((res: ZIMEventOfFriendListChangedResult) -> Unit)?) {
        // Friend list changes get their own map entry.
        eventHandler.eventMap.onFriendListChanged = callback
    }

    override fun onFriendApplicationListChanged(callback: ((res: ZIMEventOfFriendApplicationListChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfFriendApplicationListChangedResult.
        eventHandler.eventMap.onFriendApplicationListChanged = callback
    }

    override fun onFriendApplicationUpdated(callback: ((res: ZIMEventOfFriendApplicationUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfFriendApplicationUpdatedResult.
        eventHandler.eventMap.onFriendApplicationUpdated = callback
    }

    override fun onCallUserStateChanged(callback: ((res: ZIMEventOfCallUserStateChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfCallUserStateChangedResult.
        eventHandler.eventMap.onCallUserStateChanged = callback
    }

    override fun onCallInvitationReceived(callback: ((res: ZIMEventOfCallInvitationReceivedResult) -> Unit)?) {
        // Each call-invitation event gets its own entry and its own result type.
        eventHandler.eventMap.onCallInvitationReceived = callback
    }

    override fun onCallInvitationCancelled(callback: ((res: ZIMEventOfCallInvitationCancelledResult) -> Unit)?) {
        // Takes a ZIMEventOfCallInvitationCancelledResult.
        eventHandler.eventMap.onCallInvitationCancelled = callback
    }

    override fun onCallInvitationTimeout(callback: ((res: ZIMEventOfCallInvitationTimeoutResult) -> Unit)?) {
        // Takes a ZIMEventOfCallInvitationTimeoutResult.
        eventHandler.eventMap.onCallInvitationTimeout = callback
    }

    override fun onCallInvitationCreated(callback: ((res: ZIMEventOfCallInvitationCreatedResult) -> Unit)?) {
        // Takes a ZIMEventOfCallInvitationCreatedResult.
        eventHandler.eventMap.onCallInvitationCreated = callback
    }

    override fun onCallInvitationEnded(callback: ((res: ZIMEventOfCallInvitationEndedResult) -> Unit)?) {
        // Takes a ZIMEventOfCallInvitationEndedResult.
        eventHandler.eventMap.onCallInvitationEnded = callback
    }

    override fun onGroupStateChanged(callback: ((res: ZIMEventOfGroupStateChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupStateChangedResult.
        eventHandler.eventMap.onGroupStateChanged = callback
    }

    override fun onGroupMemberStateChanged(callback: ((res: ZIMEventOfGroupMemberStateChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupMemberStateChangedResult.
        eventHandler.eventMap.onGroupMemberStateChanged = callback
    }

    override fun onGroupNameUpdated(callback: ((res: ZIMEventOfGroupNameUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupNameUpdatedResult.
        eventHandler.eventMap.onGroupNameUpdated = callback
    }

    override fun onGroupNoticeUpdated(callback: ((res: ZIMEventOfGroupNoticeUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupNoticeUpdatedResult.
        eventHandler.eventMap.onGroupNoticeUpdated = callback
    }

    override fun onGroupAvatarUrlUpdated(callback: ((res: ZIMEventOfGroupAvatarUrlUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupAvatarUrlUpdatedResult.
        eventHandler.eventMap.onGroupAvatarUrlUpdated = callback
    }

    override fun onGroupAliasUpdated(callback: ((res: ZIMEventOfGroupAliasUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupAliasUpdatedResult.
        eventHandler.eventMap.onGroupAliasUpdated = callback
    }

    override fun onGroupVerifyInfoUpdated(callback: ((res: ZIMEventOfGroupVerifyInfoUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupVerifyInfoUpdatedResult.
        eventHandler.eventMap.onGroupVerifyInfoUpdated = callback
    }

    override fun onGroupMutedInfoUpdated(callback: ((res: ZIMEventOfGroupMutedInfoUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupMutedInfoUpdatedResult.
        eventHandler.eventMap.onGroupMutedInfoUpdated = callback
    }

    override fun onGroupAttributesUpdated(callback: ((res: ZIMEventOfGroupAttributesUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupAttributesUpdatedResult.
        eventHandler.eventMap.onGroupAttributesUpdated = callback
    }

    override fun onGroupMemberInfoUpdated(callback: ((res: ZIMEventOfGroupMemberInfoUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupMemberInfoUpdatedResult.
        eventHandler.eventMap.onGroupMemberInfoUpdated = callback
    }

    override fun onGroupApplicationListChanged(callback: ((res: ZIMEventOfGroupApplicationListChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupApplicationListChangedResult.
        eventHandler.eventMap.onGroupApplicationListChanged = callback
    }

    override fun onGroupApplicationUpdated(callback: ((res: ZIMEventOfGroupApplicationUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfGroupApplicationUpdatedResult.
        eventHandler.eventMap.onGroupApplicationUpdated = callback
    }

    override fun onGroupMessageReceived(callback: ((res: ZIMEventOfConversationMessageReceivedResult) -> Unit)?) {
        // Group, room and peer messages share ZIMEventOfConversationMessageReceivedResult but are
        // kept in separate entries.
        eventHandler.eventMap.onGroupMessageReceived = callback
    }

    override fun onRoomStateChanged(callback: ((res: ZIMEventOfRoomStateChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfRoomStateChangedResult.
        eventHandler.eventMap.onRoomStateChanged = callback
    }

    override fun onRoomMemberJoined(callback: ((res: ZIMEventOfRoomMemberChangedResult) -> Unit)?) {
        // Joins and leaves share ZIMEventOfRoomMemberChangedResult but are kept in separate
        // entries.
        eventHandler.eventMap.onRoomMemberJoined = callback
    }

    override fun onRoomMemberLeft(callback: ((res: ZIMEventOfRoomMemberChangedResult) -> Unit)?) {
        // Takes the same result type as onRoomMemberJoined.
        eventHandler.eventMap.onRoomMemberLeft = callback
    }

    override fun onRoomAttributesUpdated(callback: ((res: ZIMEventOfRoomAttributesUpdatedResult) -> Unit)?) {
        // Shares ZIMEventOfRoomAttributesUpdatedResult with the batch event but keeps its own
        // entry.
        eventHandler.eventMap.onRoomAttributesUpdated = callback
    }

    override fun onRoomAttributesBatchUpdated(callback: ((res: ZIMEventOfRoomAttributesUpdatedResult) -> Unit)?) {
        // Takes the same result type as onRoomAttributesUpdated.
        eventHandler.eventMap.onRoomAttributesBatchUpdated = callback
    }

    override fun onRoomMemberAttributesUpdated(callback: ((res: ZIMEventOfRoomMembersAttributesUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfRoomMembersAttributesUpdatedResult.
        eventHandler.eventMap.onRoomMemberAttributesUpdated = callback
    }

    override fun onRoomMessageReceived(callback: ((res: ZIMEventOfConversationMessageReceivedResult) -> Unit)?) {
        // Takes the same result type as the group and peer message events.
        eventHandler.eventMap.onRoomMessageReceived = callback
    }

    override fun onMessageReceiptChanged(callback: ((res: ZIMEventOfMessageReceiptChangedResult) -> Unit)?) {
        // Message-level and conversation-level receipts share
        // ZIMEventOfMessageReceiptChangedResult.
        eventHandler.eventMap.onMessageReceiptChanged = callback
    }

    override fun onConversationMessageReceiptChanged(callback: ((res: ZIMEventOfMessageReceiptChangedResult) -> Unit)?) {
        // Takes the same result type as onMessageReceiptChanged.
        eventHandler.eventMap.onConversationMessageReceiptChanged = callback
    }

    override fun onConversationChanged(callback: ((res: ZIMEventOfConversationChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfConversationChangedResult.
        eventHandler.eventMap.onConversationChanged = callback
    }

    override fun onConversationSyncStateChanged(callback: ((res: ZIMEventOfConversationSyncStateChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfConversationSyncStateChangedResult.
        eventHandler.eventMap.onConversationSyncStateChanged = callback
    }

    override fun onConversationTotalUnreadMessageCountUpdated(callback: ((res: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult.
        eventHandler.eventMap.onConversationTotalUnreadMessageCountUpdated = callback
    }

    override fun onConversationsAllDeleted(callback: ((res: ZIMEventOfConversationsAllDeletedResult) -> Unit)?) {
        // Takes a ZIMEventOfConversationsAllDeletedResult.
        eventHandler.eventMap.onConversationsAllDeleted = callback
    }

    override fun onUserStatusUpdated(callback: ((res: ZIMEventOfUserStatusUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfUserStatusUpdatedResult.
        eventHandler.eventMap.onUserStatusUpdated = callback
    }

    override fun onUserInfoUpdated(callback: ((res: ZIMEventOfUserInfoUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfUserInfoUpdatedResult.
        eventHandler.eventMap.onUserInfoUpdated = callback
    }

    override fun onBlacklistChanged(callback: ((res: ZIMEventOfBlacklistChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfBlacklistChangedResult.
        eventHandler.eventMap.onBlacklistChanged = callback
    }

    override fun onUserRuleUpdated(callback: ((res: ZIMEventOfUserRuleUpdatedResult) -> Unit)?) {
        // Takes a ZIMEventOfUserRuleUpdatedResult.
        eventHandler.eventMap.onUserRuleUpdated = callback
    }

    override fun onMessageReactionsChanged(callback: ((res: ZIMEventOfMessageReactionsChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfMessageReactionsChangedResult.
        eventHandler.eventMap.onMessageReactionsChanged = callback
    }

    override fun onMessageRepliedInfoChanged(callback: ((res: ZIMEventOfMessageRepliedInfoChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfMessageRepliedInfoChangedResult.
        eventHandler.eventMap.onMessageRepliedInfoChanged = callback
    }

    override fun onMessageRepliedCountChanged(callback: ((res: ZIMEventOfMessageRepliedCountChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfMessageRepliedCountChangedResult.
        eventHandler.eventMap.onMessageRepliedCountChanged = callback
    }

    override fun onMessageSentStatusChanged(callback: ((res: ZIMEventOfMessageSentStatusChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfMessageSentStatusChangedResult.
        eventHandler.eventMap.onMessageSentStatusChanged = callback
    }

    override fun onMessageRevokeReceived(callback: ((res: ZIMEventOfMessageRevokeReceivedResult) -> Unit)?) {
        // Takes a ZIMEventOfMessageRevokeReceivedResult.
        eventHandler.eventMap.onMessageRevokeReceived = callback
    }

    override fun onMessageDeleted(callback: ((res: ZIMEventOfMessageDeletedResult) -> Unit)?) {
        // Takes a ZIMEventOfMessageDeletedResult.
        eventHandler.eventMap.onMessageDeleted = callback
    }

    override fun onPeerMessageReceived(callback: ((res: ZIMEventOfConversationMessageReceivedResult) -> Unit)?) {
        // Takes the same result type as the group and room message events.
        eventHandler.eventMap.onPeerMessageReceived = callback
    }

    override fun onBroadcastMessageReceived(callback: ((res: ZIMEventOfBroadcastMessageReceivedResult) -> Unit)?) {
        // Takes a ZIMEventOfBroadcastMessageReceivedResult.
        eventHandler.eventMap.onBroadcastMessageReceived = callback
    }

    override fun onMessageEdited(callback: ((res: ZIMEventOfMessageEditedResult) -> Unit)?) {
        // Takes a ZIMEventOfMessageEditedResult.
        eventHandler.eventMap.onMessageEdited = callback
    }

    override fun onMessagePinStatusChanged(callback: ((res: ZIMEventOfMessagePinStatusChangedResult) -> Unit)?) {
        // Takes a ZIMEventOfMessagePinStatusChangedResult.
        eventHandler.eventMap.onMessagePinStatusChanged = callback
    }

    /**
     * These static settings go straight to the SDK class, with no wrapper instance needed.
     */
    companion object {
        /** The UTS instance bound to each SDK instance, so that getInstance finds the one create made. */
        private val instances = HashMap<im.zego.zim.ZIM, ZIM>()

        fun setLogConfig(config: ZIMLogConfig) {
            // A null logPath or logLevel is sent as "", and a null logSize as 0, widened to Long.
            im.zego.zim.ZIM.setLogConfig(im.zego.zim.entity.ZIMLogConfig().apply { logPath = config.logPath ?: ""; logSize = (config.logSize ?: 0).toLong(); logLevel = config.logLevel ?: "" })
        }

        fun setCacheConfig(config: ZIMCacheConfig) {
            // cachePath is copied unchanged.
            im.zego.zim.ZIM.setCacheConfig(im.zego.zim.entity.ZIMCacheConfig().apply { cachePath = config.cachePath })
        }

        fun setAdvancedConfig(key: String, value: String) {
            // Both strings pass through unchanged.
            im.zego.zim.ZIM.setAdvancedConfig(key, value)
        }

        fun setGeofencingConfig(areaList: UTSArray<Number>, type: Number): Boolean {
            // The area codes are narrowed to Int, and the type is looked up by code; the SDK's
            // boolean is returned as is.
            return im.zego.zim.ZIM.setGeofencingConfig(areaList.mapTo(ArrayList()) { it.toInt() }, ZIMGeofencingType.getZIMGeofencingType(type.toInt()))
        }

        /**
         * Returns the SDK's version string.
         */
        fun getVersion(): String = im.zego.zim.ZIM.getVersion()

        /** Creates the SDK instance for the app and binds a new instance of this class to it. */
        fun create(config: ZIMAppConfig): IZIM {
            val appConfig = im.zego.zim.entity.ZIMAppConfig()
            // appID is widened to Long; appSign is copied unchanged.
            appConfig.appID = config.appID.toLong()
            appConfig.appSign = config.appSign
            // The runtime must already hold the app context, since a null context throws
            // NullPointerException at the !!.
            val zim = im.zego.zim.ZIM.create(appConfig, UTSAndroid.getAppContext()!! as Application)
            // Each call makes a new wrapper, which initZIM registers under the new SDK instance.
            return ZIM().apply { initZIM(zim) }
        }

        /** The instance bound to the SDK's current instance. */
        fun getInstance(): IZIM {
            // Asks the SDK for its current instance.
            val zim = im.zego.zim.ZIM.getInstance()
            // When no wrapper is registered for that instance, a new one is made, and initZIM
            // installs the new wrapper's event handler on it.
            return instances[zim] ?: ZIM().apply { initZIM(zim) }
        }
    }
}

/**
 * Looks the conversation type up by integer code after toInt, so 1.0 selects code 1.
 */
private fun conversationTypeOf(type: Number): ZIMConversationType = ZIMConversationType.getZIMConversationType(type.toInt())

/**
 * A null config stays null; otherwise oZIMPushConfig converts it.
 */
private fun pushConfigOf(config: ZIMPushConfig?): im.zego.zim.entity.ZIMPushConfig? = if (config == null) null else oZIMPushConfig(config)

/**
 * Each code becomes a ZIMPlatformType; an empty list gives an empty ArrayList.
 */
private fun platforms(list: UTSArray<Number>): ArrayList<ZIMPlatformType> = list.mapTo(ArrayList()) { ZIMPlatformType.getZIMPlatformType(it.toInt()) }

/**
 * Copies the single isAlsoDeleteServerConversation flag.
 */
private fun conversationDeleteConfig(config: ZIMConversationDeleteConfig) = im.zego.zim.entity.ZIMConversationDeleteConfig().apply { isAlsoDeleteServerConversation = config.isAlsoDeleteServerConversation }

/**
 * Copies the single isAlsoDeleteServerMessage flag.
 */
private fun messageDeleteConfig(config: ZIMMessageDeleteConfig) = im.zego.zim.entity.ZIMMessageDeleteConfig().apply { isAlsoDeleteServerMessage = config.isAlsoDeleteServerMessage }

/**
 * count and nextFlag are both narrowed to Int.
 */
private fun receiptMemberQueryConfig(config: ZIMGroupMessageReceiptMemberQueryConfig) = im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig().apply { count = config.count.toInt(); nextFlag = config.nextFlag.toInt() }
