// Stand-in for the IM SDK, which no registry serves: the event handler the app subclasses.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationCreatedInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationsAllDeletedInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeletedInfo;
import im.zego.zim.entity.ZIMMessagePinStatusChangeInfo;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedCountInfo;
import im.zego.zim.entity.ZIMMessageSentStatusChangeInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.entity.ZIMUserStatus;
import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationSyncState;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import java.util.ArrayList;
import org.json.JSONObject;
import im.zego.zim.ZIM;

/**
 * Base class the app subclasses to receive notifications about connection, messages,
 * conversations, rooms, groups, friends, calls and users. Every method here has an empty body, so
 * a subclass overrides only the events it needs. Nothing in this stub calls any of these methods,
 * so those overrides never run here, unlike the real SDK, which calls a registered handler as
 * events arrive. onCallInvitationTimeout has two overloads, so an override takes effect only if
 * its parameter list matches one of them exactly.
 */
public abstract class ZIMEventHandler {
    public void onBlacklistChanged(ZIM zim, ArrayList<ZIMUserInfo> userList, ZIMBlacklistChangeAction action) {}
    public void onBroadcastMessageReceived(ZIM zim, ZIMMessage message) {}
    public void onCallInvitationAccepted(ZIM zim, ZIMCallInvitationAcceptedInfo info, String callID) {}
    public void onCallInvitationCancelled(ZIM zim, ZIMCallInvitationCancelledInfo info, String callID) {}
    public void onCallInvitationCreated(ZIM zim, ZIMCallInvitationCreatedInfo info, String callID) {}
    public void onCallInvitationEnded(ZIM zim, ZIMCallInvitationEndedInfo info, String callID) {}
    public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info, String callID) {}
    public void onCallInvitationRejected(ZIM zim, ZIMCallInvitationRejectedInfo info, String callID) {}
    public void onCallInvitationTimeout(ZIM zim, ZIMCallInvitationTimeoutInfo info, String callID) {}
    public void onCallInvitationTimeout(ZIM zim, String callID) {}
    public void onCallInviteesAnsweredTimeout(ZIM zim, ArrayList<String> invitees, String callID) {}
    public void onCallUserStateChanged(ZIM zim, ZIMCallUserStateChangeInfo info, String callID) {}
    public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event, JSONObject extendedData) {}
    public void onConversationChanged(ZIM zim, ArrayList<ZIMConversationChangeInfo> infoList) {}
    public void onConversationMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {}
    public void onConversationSyncStateChanged(ZIM zim, ZIMConversationSyncState state) {}
    public void onConversationTotalUnreadMessageCountUpdated(ZIM zim, int totalUnreadMessageCount) {}
    public void onConversationsAllDeleted(ZIM zim, ZIMConversationsAllDeletedInfo info) {}
    public void onError(ZIM zim, ZIMError errorInfo) {}
    public void onFriendApplicationListChanged(ZIM zim, ArrayList<ZIMFriendApplicationInfo> applicationList, ZIMFriendApplicationListChangeAction action) {}
    public void onFriendApplicationUpdated(ZIM zim, ArrayList<ZIMFriendApplicationInfo> applicationList) {}
    public void onFriendInfoUpdated(ZIM zim, ArrayList<ZIMFriendInfo> friendList) {}
    public void onFriendListChanged(ZIM zim, ArrayList<ZIMFriendInfo> friendList, ZIMFriendListChangeAction action) {}
    public void onGroupAliasUpdated(ZIM zim, String groupAlias, String operatedUserID, String groupID) {}
    public void onGroupApplicationListChanged(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList, ZIMGroupApplicationListChangeAction action) {}
    public void onGroupApplicationUpdated(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList) {}
    public void onGroupAttributesUpdated(ZIM zim, ArrayList<ZIMGroupAttributesUpdateInfo> infos, ZIMGroupOperatedInfo operatedInfo, String groupID) {}
    public void onGroupAvatarUrlUpdated(ZIM zim, String groupAvatarUrl, ZIMGroupOperatedInfo operatedInfo, String groupID) {}
    public void onGroupMemberInfoUpdated(ZIM zim, ArrayList<ZIMGroupMemberInfo> memberInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {}
    public void onGroupMemberStateChanged(ZIM zim, ZIMGroupMemberState state, ZIMGroupMemberEvent event, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {}
    public void onGroupMessageReceived(ZIM zim, ArrayList<ZIMMessage> infos, ZIMMessageReceivedInfo info, String fromConversationID) {}
    public void onGroupMutedInfoUpdated(ZIM zim, ZIMGroupMuteInfo muteInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {}
    public void onGroupNameUpdated(ZIM zim, String groupName, ZIMGroupOperatedInfo operatedInfo, String groupID) {}
    public void onGroupNoticeUpdated(ZIM zim, String groupNotice, ZIMGroupOperatedInfo operatedInfo, String groupID) {}
    public void onGroupStateChanged(ZIM zim, ZIMGroupState state, ZIMGroupEvent event, ZIMGroupOperatedInfo operatedInfo, ZIMGroupFullInfo groupInfo) {}
    public void onGroupVerifyInfoUpdated(ZIM zim, ZIMGroupVerifyInfo verifyInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {}
    public void onMessageDeleted(ZIM zim, ZIMMessageDeletedInfo info) {}
    public void onMessageEdited(ZIM zim, ArrayList<ZIMMessage> infos) {}
    public void onMessagePinStatusChanged(ZIM zim, ArrayList<ZIMMessagePinStatusChangeInfo> infos) {}
    public void onMessageReactionsChanged(ZIM zim, ArrayList<ZIMMessageReaction> infos) {}
    public void onMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {}
    public void onMessageRepliedCountChanged(ZIM zim, ArrayList<ZIMMessageRootRepliedCountInfo> infos) {}
    public void onMessageRepliedInfoChanged(ZIM zim, ArrayList<ZIMMessage> infos) {}
    public void onMessageRevokeReceived(ZIM zim, ArrayList<ZIMRevokeMessage> infos) {}
    public void onMessageSentStatusChanged(ZIM zim, ArrayList<ZIMMessageSentStatusChangeInfo> infos) {}
    public void onPeerMessageReceived(ZIM zim, ArrayList<ZIMMessage> infos, ZIMMessageReceivedInfo info, String fromConversationID) {}
    public void onReceiveGroupMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromConversationID) {}
    public void onReceivePeerMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromConversationID) {}
    public void onReceiveRoomMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromConversationID) {}
    public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> infos, String roomID) {}
    public void onRoomAttributesUpdated(ZIM zim, ZIMRoomAttributesUpdateInfo info, String roomID) {}
    public void onRoomMemberAttributesUpdated(ZIM zim, ArrayList<ZIMRoomMemberAttributesUpdateInfo> infos, ZIMRoomOperatedInfo operatedInfo, String roomID) {}
    public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {}
    public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {}
    public void onRoomMessageReceived(ZIM zim, ArrayList<ZIMMessage> infos, ZIMMessageReceivedInfo info, String fromConversationID) {}
    public void onRoomStateChanged(ZIM zim, ZIMRoomState state, ZIMRoomEvent event, JSONObject extendedData, String roomID) {}
    public void onTokenWillExpire(ZIM zim, int second) {}
    public void onUserInfoUpdated(ZIM zim, ZIMUserFullInfo info) {}
    public void onUserRuleUpdated(ZIM zim, ZIMUserRule userRule) {}
    public void onUserStatusUpdated(ZIM zim, ArrayList<ZIMUserStatus> infos) {}
}
