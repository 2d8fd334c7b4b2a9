/*
 * Holds one optional callback per event kind, each a nullable function property that defaults to
 * null, so a caller sets only the events it wants, either by named constructor arguments or by
 * assigning the properties later. Each callback takes one typed result object and returns nothing;
 * onError alone takes a ZIMError instead of an event result. Several properties share a payload
 * type: the peer, group and room message-received callbacks all take
 * ZIMEventOfConversationMessageReceivedResult, room member joined and left share one type, both
 * room attribute callbacks share one, and the conversation and message receipt callbacks share
 * ZIMEventOfMessageReceiptChangedResult. Since every property is nullable, code that fires one has
 * to use a safe call such as onError?.invoke(err).
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

/**
 * The class and every property are open, so a subclass can override a callback with a getter or a
 * fixed handler instead of passing it to the constructor. Extending UTSObject makes the handler a
 * UTSObject value that other UTS code can hold.
 */
open class ZIMEventHandler(
    open var onError: ((errorInfo: ZIMError) -> Unit)? = null,
    open var onConnectionStateChanged: ((data: ZIMEventOfConnectionStateChangedResult) -> Unit)? = null,
    open var onTokenWillExpire: ((data: ZIMEventOfTokenWillExpireResult) -> Unit)? = null,
    open var onUserInfoUpdated: ((data: ZIMEventOfUserInfoUpdatedResult) -> Unit)? = null,
    open var onUserStatusUpdated: ((data: ZIMEventOfUserStatusUpdatedResult) -> Unit)? = null,
    open var onUserRuleUpdated: ((data: ZIMEventOfUserRuleUpdatedResult) -> Unit)? = null,
    open var onConversationsAllDeleted: ((data: ZIMEventOfConversationsAllDeletedResult) -> Unit)? = null,
    open var onConversationChanged: ((data: ZIMEventOfConversationChangedResult) -> Unit)? = null,
    open var onConversationSyncStateChanged: ((data: ZIMEventOfConversationSyncStateChangedResult) -> Unit)? = null,
    open var onConversationTotalUnreadMessageCountUpdated: ((data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) -> Unit)? = null,
    open var onConversationMessageReceiptChanged: ((data: ZIMEventOfMessageReceiptChangedResult) -> Unit)? = null,
    open var onMessageRevokeReceived: ((data: ZIMEventOfMessageRevokeReceivedResult) -> Unit)? = null,
    open var onMessageReceiptChanged: ((data: ZIMEventOfMessageReceiptChangedResult) -> Unit)? = null,
    open var onMessageReactionsChanged: ((data: ZIMEventOfMessageReactionsChangedResult) -> Unit)? = null,
    open var onMessageRepliedCountChanged: ((data: ZIMEventOfMessageRepliedCountChangedResult) -> Unit)? = null,
    open var onMessageRepliedInfoChanged: ((data: ZIMEventOfMessageRepliedInfoChangedResult) -> Unit)? = null,
    open var onMessagePinStatusChanged: ((data: ZIMEventOfMessagePinStatusChangedResult) -> Unit)? = null,
    open var onMessageDeleted: ((data: ZIMEventOfMessageDeletedResult) -> Unit)? = null,
    open var onMessageEdited: ((data: ZIMEventOfMessageEditedResult) -> Unit)? = null,
    open var onMessageSentStatusChanged: ((data: ZIMEventOfMessageSentStatusChangedResult) -> Unit)? = null,
    open var onBroadcastMessageReceived: ((data: ZIMEventOfBroadcastMessageReceivedResult) -> Unit)? = null,
    open var onPeerMessageReceived: ((data: ZIMEventOfConversationMessageReceivedResult) -> Unit)? = null,
    open var onGroupMessageReceived: ((data: ZIMEventOfConversationMessageReceivedResult) -> Unit)? = null,
    open var onRoomMessageReceived: ((data: ZIMEventOfConversationMessageReceivedResult) -> Unit)? = null,
    open var onRoomStateChanged: ((data: ZIMEventOfRoomStateChangedResult) -> Unit)? = null,
    open var onRoomMemberJoined: ((data: ZIMEventOfRoomMemberChangedResult) -> Unit)? = null,
    open var onRoomMemberLeft: ((data: ZIMEventOfRoomMemberChangedResult) -> Unit)? = null,
    open var onRoomAttributesUpdated: ((data: ZIMEventOfRoomAttributesUpdatedResult) -> Unit)? = null,
    open var onRoomAttributesBatchUpdated: ((data: ZIMEventOfRoomAttributesUpdatedResult) -> Unit)? = null,
    open var onRoomMemberAttributesUpdated: ((data: ZIMEventOfRoomMembersAttributesUpdatedResult) -> Unit)? = null,
    open var onGroupStateChanged: ((data: ZIMEventOfGroupStateChangedResult) -> Unit)? = null,
    open var onGroupNameUpdated: ((data: ZIMEventOfGroupNameUpdatedResult) -> Unit)? = null,
    open var onGroupAvatarUrlUpdated: ((data: ZIMEventOfGroupAvatarUrlUpdatedResult) -> Unit)? = null,
    open var onGroupNoticeUpdated: ((data: ZIMEventOfGroupNoticeUpdatedResult) -> Unit)? = null,
    open var onGroupAliasUpdated: ((data: ZIMEventOfGroupAliasUpdatedResult) -> Unit)? = null,
    open var onGroupAttributesUpdated: ((data: ZIMEventOfGroupAttributesUpdatedResult) -> Unit)? = null,
    open var onGroupMutedInfoUpdated: ((data: ZIMEventOfGroupMutedInfoUpdatedResult) -> Unit)? = null,
    open var onGroupVerifyInfoUpdated: ((data: ZIMEventOfGroupVerifyInfoUpdatedResult) -> Unit)? = null,
    open var onGroupApplicationListChanged: ((data: ZIMEventOfGroupApplicationListChangedResult) -> Unit)? = null,
    open var onGroupApplicationUpdated: ((data: ZIMEventOfGroupApplicationUpdatedResult) -> Unit)? = null,
    open var onGroupMemberStateChanged: ((data: ZIMEventOfGroupMemberStateChangedResult) -> Unit)? = null,
    open var onGroupMemberInfoUpdated: ((data: ZIMEventOfGroupMemberInfoUpdatedResult) -> Unit)? = null,
    open var onCallInvitationCreated: ((data: ZIMEventOfCallInvitationCreatedResult) -> Unit)? = null,
    open var onCallInvitationReceived: ((data: ZIMEventOfCallInvitationReceivedResult) -> Unit)? = null,
    open var onCallInvitationCancelled: ((data: ZIMEventOfCallInvitationCancelledResult) -> Unit)? = null,
    open var onCallInvitationTimeout: ((data: ZIMEventOfCallInvitationTimeoutResult) -> Unit)? = null,
    open var onCallInvitationEnded: ((data: ZIMEventOfCallInvitationEndedResult) -> Unit)? = null,
    open var onCallUserStateChanged: ((data: ZIMEventOfCallUserStateChangedResult) -> Unit)? = null,
    open var onBlacklistChanged: ((data: ZIMEventOfBlacklistChangedResult) -> Unit)? = null,
    open var onFriendListChanged: ((data: ZIMEventOfFriendListChangedResult) -> Unit)? = null,
    open var onFriendInfoUpdated: ((data: ZIMEventOfFriendInfoUpdatedResult) -> Unit)? = null,
    open var onFriendApplicationListChanged: ((data: ZIMEventOfFriendApplicationListChangedResult) -> Unit)? = null,
    open var onFriendApplicationUpdated: ((data: ZIMEventOfFriendApplicationUpdatedResult) -> Unit)? = null
) : UTSObject()
