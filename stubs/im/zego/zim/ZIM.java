// Stand-in for the IM SDK, which no registry serves: the SDK object.
package im.zego.zim;

import android.app.Application;
import im.zego.zim.callback.*;
import im.zego.zim.entity.*;
import im.zego.zim.enums.*;
import im.zego.zim.internal.generated.ZIMGenConversationFilterOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZIM {
    public static ZIM create(ZIMAppConfig a0, Application a1) { return null; }
    public static ZIM getInstance() { return null; }
    public static String getVersion() { return ""; }
    public static void setAdvancedConfig(String a0, String a1) { }
    public static void setCacheConfig(ZIMCacheConfig a0) { }
    public static boolean setGeofencingConfig(ArrayList<Integer> a0, ZIMGeofencingType a1) { return false; }
    public static void setLogConfig(ZIMLogConfig a0) { }
    public void acceptFriendApplication(String a0, ZIMFriendApplicationAcceptConfig a1, ZIMFriendApplicationAcceptedCallback a2) { }
    public void acceptGroupInviteApplication(String a0, String a1, ZIMGroupInviteApplicationAcceptConfig a2, ZIMGroupInviteApplicationAcceptedCallback a3) { }
    public void acceptGroupJoinApplication(String a0, String a1, ZIMGroupJoinApplicationAcceptConfig a2, ZIMGroupJoinApplicationAcceptedCallback a3) { }
    public void addFriend(String a0, ZIMFriendAddConfig a1, ZIMFriendAddedCallback a2) { }
    public void addMessageReaction(String a0, ZIMMessage a1, ZIMMessageReactionAddedCallback a2) { }
    public void addUsersToBlacklist(ArrayList<String> a0, ZIMBlacklistUsersAddedCallback a1) { }
    public void beginRoomAttributesBatchOperation(String a0, ZIMRoomAttributesBatchOperationConfig a1) { }
    public void callAccept(String a0, ZIMCallAcceptConfig a1, ZIMCallAcceptanceSentCallback a2) { }
    public void callCancel(List<String> a0, String a1, ZIMCallCancelConfig a2, ZIMCallCancelSentCallback a3) { }
    public void callEnd(String a0, ZIMCallEndConfig a1, ZIMCallEndSentCallback a2) { }
    public void callInvite(List<String> a0, ZIMCallInviteConfig a1, ZIMCallInvitationSentCallback a2) { }
    public void callJoin(String a0, ZIMCallJoinConfig a1, ZIMCallJoinSentCallback a2) { }
    public void callQuit(String a0, ZIMCallQuitConfig a1, ZIMCallQuitSentCallback a2) { }
    public void callReject(String a0, ZIMCallRejectConfig a1, ZIMCallRejectionSentCallback a2) { }
    public void callingInvite(List<String> a0, String a1, ZIMCallingInviteConfig a2, ZIMCallingInvitationSentCallback a3) { }
    public void checkFriendsRelation(ArrayList<String> a0, ZIMFriendRelationCheckConfig a1, ZIMFriendsRelationCheckedCallback a2) { }
    public void checkUserIsInBlacklist(String a0, ZIMBlacklistCheckedCallback a1) { }
    public void clearConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountClearedCallback a0) { }
    public void clearConversationUnreadMessageCount(String a0, ZIMConversationType a1, ZIMConversationUnreadMessageCountClearedCallback a2) { }
    public void clearLocalFileCache(ZIMFileCacheClearConfig a0, ZIMFileCacheClearedCallback a1) { }
    public void createGroup(ZIMGroupInfo a0, List<String> a1, ZIMGroupAdvancedConfig a2, ZIMGroupCreatedCallback a3) { }
    public void createRoom(ZIMRoomInfo a0, ZIMRoomAdvancedConfig a1, ZIMRoomCreatedCallback a2) { }
    public void deleteAllConversationMessages(ZIMMessageDeleteConfig a0, ZIMConversationMessagesAllDeletedCallback a1) { }
    public void deleteAllConversations(ZIMConversationDeleteConfig a0, ZIMConversationsAllDeletedCallback a1) { }
    public void deleteAllMessage(String a0, ZIMConversationType a1, ZIMMessageDeleteConfig a2, ZIMMessageDeletedCallback a3) { }
    public void deleteConversation(String a0, ZIMConversationType a1, ZIMConversationDeleteConfig a2, ZIMConversationDeletedCallback a3) { }
    public void deleteFriends(ArrayList<String> a0, ZIMFriendDeleteConfig a1, ZIMFriendsDeletedCallback a2) { }
    public void deleteGroupAttributes(List<String> a0, String a1, ZIMGroupAttributesOperatedCallback a2) { }
    public void deleteMessageReaction(String a0, ZIMMessage a1, ZIMMessageReactionDeletedCallback a2) { }
    public void deleteMessages(ArrayList<ZIMMessage> a0, String a1, ZIMConversationType a2, ZIMMessageDeleteConfig a3, ZIMMessageDeletedCallback a4) { }
    public void deleteRoomAttributes(List<String> a0, String a1, ZIMRoomAttributesDeleteConfig a2, ZIMRoomAttributesOperatedCallback a3) { }
    public void destroy() { }
    public void dismissGroup(String a0, ZIMGroupDismissedCallback a1) { }
    public void downloadMediaFile(ZIMMediaMessage a0, ZIMMediaFileType a1, ZIMMediaDownloadedCallback a2) { }
    public void endRoomAttributesBatchOperation(String a0, ZIMRoomAttributesBatchOperatedCallback a1) { }
    public void enterRoom(ZIMRoomInfo a0, ZIMRoomAdvancedConfig a1, ZIMRoomEnteredCallback a2) { }
    public void exportLocalMessages(String a0, ZIMMessageExportConfig a1, ZIMMessageExportedCallback a2) { }
    public void importLocalMessages(String a0, ZIMMessageImportConfig a1, ZIMMessageImportedCallback a2) { }
    public void insertMessageToLocalDB(ZIMMessage a0, String a1, ZIMConversationType a2, String a3, ZIMMessageInsertedCallback a4) { }
    public void inviteUsersIntoGroup(List<String> a0, String a1, ZIMGroupUsersInvitedCallback a2) { }
    public void joinGroup(String a0, ZIMGroupJoinedCallback a1) { }
    public void joinRoom(String a0, ZIMRoomJoinedCallback a1) { }
    public void kickGroupMembers(List<String> a0, String a1, ZIMGroupMemberKickedCallback a2) { }
    public void leaveAllRoom(ZIMRoomAllLeftCallback a0) { }
    public void leaveGroup(String a0, ZIMGroupLeftCallback a1) { }
    public void leaveRoom(String a0, ZIMRoomLeftCallback a1) { }
    public void login(String a0, ZIMLoginConfig a1, ZIMLoggedInCallback a2) { }
    public void logout() { }
    public void muteGroup(Boolean a0, String a1, ZIMGroupMuteConfig a2, ZIMGroupMutedCallback a3) { }
    public void muteGroupMembers(Boolean a0, ArrayList<String> a1, String a2, ZIMGroupMemberMuteConfig a3, ZIMGroupMembersMutedCallback a4) { }
    public void queryBlacklist(ZIMBlacklistQueryConfig a0, ZIMBlacklistQueriedCallback a1) { }
    public void queryCallInvitationList(ZIMCallInvitationQueryConfig a0, ZIMCallInvitationListQueriedCallback a1) { }
    public void queryCombineMessageDetail(ZIMCombineMessage a0, ZIMCombineMessageDetailQueriedCallback a1) { }
    public void queryConversation(String a0, ZIMConversationType a1, ZIMConversationQueriedCallback a2) { }
    public void queryConversationList(ZIMConversationQueryConfig a0, ZIMConversationListQueriedCallback a1) { }
    public void queryConversationPinnedList(ZIMConversationQueryConfig a0, ZIMConversationPinnedListQueriedCallback a1) { }
    public void queryFriendApplicationList(ZIMFriendApplicationListQueryConfig a0, ZIMFriendApplicationListQueriedCallback a1) { }
    public void queryFriendList(ZIMFriendListQueryConfig a0, ZIMFriendListQueriedCallback a1) { }
    public void queryFriendsInfo(ArrayList<String> a0, ZIMFriendsInfoQueriedCallback a1) { }
    public void queryGroupAllAttributes(String a0, ZIMGroupAttributesQueriedCallback a1) { }
    public void queryGroupApplicationList(ZIMGroupApplicationListQueryConfig a0, ZIMGroupApplicationListQueriedCallback a1) { }
    public void queryGroupAttributes(List<String> a0, String a1, ZIMGroupAttributesQueriedCallback a2) { }
    public void queryGroupInfo(String a0, ZIMGroupInfoQueriedCallback a1) { }
    public void queryGroupList(ZIMGroupListQueriedCallback a0) { }
    public void queryGroupMemberCount(String a0, ZIMGroupMemberCountQueriedCallback a1) { }
    public void queryGroupMemberInfo(String a0, String a1, ZIMGroupMemberInfoQueriedCallback a2) { }
    public void queryGroupMemberList(String a0, ZIMGroupMemberQueryConfig a1, ZIMGroupMemberListQueriedCallback a2) { }
    public void queryGroupMessageReceiptReadMemberList(ZIMMessage a0, String a1, ZIMGroupMessageReceiptMemberQueryConfig a2, ZIMGroupMessageReceiptMemberListQueriedCallback a3) { }
    public void queryGroupMessageReceiptUnreadMemberList(ZIMMessage a0, String a1, ZIMGroupMessageReceiptMemberQueryConfig a2, ZIMGroupMessageReceiptMemberListQueriedCallback a3) { }
    public void queryHistoryMessage(String a0, ZIMConversationType a1, ZIMMessageQueryConfig a2, ZIMMessageQueriedCallback a3) { }
    public void queryLocalFileCache(ZIMFileCacheQueryConfig a0, ZIMFileCacheQueriedCallback a1) { }
    public void queryMessageReactionUserList(ZIMMessage a0, ZIMMessageReactionUserQueryConfig a1, ZIMMessageReactionUserListQueriedCallback a2) { }
    public void queryMessageReceiptsInfo(ArrayList<ZIMMessage> a0, String a1, ZIMConversationType a2, ZIMMessageReceiptsInfoQueriedCallback a3) { }
    public void queryRoomAllAttributes(String a0, ZIMRoomAttributesQueriedCallback a1) { }
    public void queryRoomMemberAttributesList(String a0, ZIMRoomMemberAttributesQueryConfig a1, ZIMRoomMemberAttributesListQueriedCallback a2) { }
    public void queryRoomMemberList(String a0, ZIMRoomMemberQueryConfig a1, ZIMRoomMemberQueriedCallback a2) { }
    public void queryRoomMembers(ArrayList<String> a0, String a1, ZIMRoomMembersQueriedCallback a2) { }
    public void queryRoomMembersAttributes(List<String> a0, String a1, ZIMRoomMembersAttributesQueriedCallback a2) { }
    public void queryRoomOnlineMemberCount(String a0, ZIMRoomOnlineMemberCountQueriedCallback a1) { }
    public void querySelfUserInfo(ZIMSelfUserInfoQueriedCallback a0) { }
    public void queryUsersInfo(List<String> a0, ZIMUsersInfoQueryConfig a1, ZIMUsersInfoQueriedCallback a2) { }
    public void rejectFriendApplication(String a0, ZIMFriendApplicationRejectConfig a1, ZIMFriendApplicationRejectedCallback a2) { }
    public void rejectGroupInviteApplication(String a0, String a1, ZIMGroupInviteApplicationRejectConfig a2, ZIMGroupInviteApplicationRejectedCallback a3) { }
    public void rejectGroupJoinApplication(String a0, String a1, ZIMGroupJoinApplicationRejectConfig a2, ZIMGroupJoinApplicationRejectedCallback a3) { }
    public void removeUsersFromBlacklist(ArrayList<String> a0, ZIMBlacklistUsersRemovedCallback a1) { }
    public void renewToken(String a0, ZIMTokenRenewedCallback a1) { }
    public void revokeMessage(ZIMMessage a0, ZIMMessageRevokeConfig a1, ZIMMessageRevokedCallback a2) { }
    public void searchGlobalLocalMessages(ZIMMessageSearchConfig a0, ZIMMessagesGlobalSearchedCallback a1) { }
    public void searchLocalConversations(ZIMConversationSearchConfig a0, ZIMConversationsSearchedCallback a1) { }
    public void searchLocalFriends(ZIMFriendSearchConfig a0, ZIMFriendsSearchedCallback a1) { }
    public void searchLocalGroupMembers(String a0, ZIMGroupMemberSearchConfig a1, ZIMGroupMembersSearchedCallback a2) { }
    public void searchLocalGroups(ZIMGroupSearchConfig a0, ZIMGroupsSearchedCallback a1) { }
    public void searchLocalMessages(String a0, ZIMConversationType a1, ZIMMessageSearchConfig a2, ZIMMessagesSearchedCallback a3) { }
    public void sendConversationMessageReceiptRead(String a0, ZIMConversationType a1, ZIMConversationMessageReceiptReadSentCallback a2) { }
    public void sendFriendApplication(String a0, ZIMFriendApplicationSendConfig a1, ZIMFriendApplicationSentCallback a2) { }
    public void sendGroupInviteApplications(ArrayList<String> a0, String a1, ZIMGroupInviteApplicationSendConfig a2, ZIMGroupInviteApplicationsSentCallback a3) { }
    public void sendGroupJoinApplication(String a0, ZIMGroupJoinApplicationSendConfig a1, ZIMGroupJoinApplicationSentCallback a2) { }
    public void sendMediaMessage(ZIMMediaMessage a0, String a1, ZIMConversationType a2, ZIMMessageSendConfig a3, ZIMMediaMessageSentCallback a4) { }
    public void sendMessage(ZIMMessage a0, String a1, ZIMConversationType a2, ZIMMessageSendConfig a3, ZIMMessageSentCallback a4) { }
    public void sendMessageReceiptsRead(ArrayList<ZIMMessage> a0, String a1, ZIMConversationType a2, ZIMMessageReceiptsReadSentCallback a3) { }
    public void setConversationDraft(String a0, String a1, ZIMConversationType a2, ZIMConversationDraftSetCallback a3) { }
    public void setConversationNotificationStatus(ZIMConversationNotificationStatus a0, String a1, ZIMConversationType a2, ZIMConversationNotificationStatusSetCallback a3) { }
    public void setEventHandler(ZIMEventHandler a0) { }
    public void setGroupAttributes(HashMap a0, String a1, ZIMGroupAttributesOperatedCallback a2) { }
    public void setGroupMemberNickname(String a0, String a1, String a2, ZIMGroupMemberNicknameUpdatedCallback a3) { }
    public void setGroupMemberRole(int a0, String a1, String a2, ZIMGroupMemberRoleUpdatedCallback a3) { }
    public void setRoomAttributes(HashMap a0, String a1, ZIMRoomAttributesSetConfig a2, ZIMRoomAttributesOperatedCallback a3) { }
    public void setRoomMembersAttributes(HashMap a0, List<String> a1, String a2, ZIMRoomMemberAttributesSetConfig a3, ZIMRoomMembersAttributesOperatedCallback a4) { }
    public void transferGroupOwner(String a0, String a1, ZIMGroupOwnerTransferredCallback a2) { }
    public void updateConversationPinnedState(Boolean a0, String a1, ZIMConversationType a2, ZIMConversationPinnedStateUpdatedCallback a3) { }
    public void updateFriendAlias(String a0, String a1, ZIMFriendAliasUpdatedCallback a2) { }
    public void updateFriendAttributes(HashMap<String, String> a0, String a1, ZIMFriendAttributesUpdatedCallback a2) { }
    public void updateGroupAvatarUrl(String a0, String a1, ZIMGroupAvatarUrlUpdatedCallback a2) { }
    public void updateGroupBeInviteMode(ZIMGroupBeInviteMode a0, String a1, ZIMGroupBeInviteModeUpdatedCallback a2) { }
    public void updateGroupInviteMode(ZIMGroupInviteMode a0, String a1, ZIMGroupInviteModeUpdatedCallback a2) { }
    public void updateGroupJoinMode(ZIMGroupJoinMode a0, String a1, ZIMGroupJoinModeUpdatedCallback a2) { }
    public void updateGroupName(String a0, String a1, ZIMGroupNameUpdatedCallback a2) { }
    public void updateGroupNotice(String a0, String a1, ZIMGroupNoticeUpdatedCallback a2) { }
    public void updateMessageLocalExtendedData(String a0, ZIMMessage a1, ZIMMessageLocalExtendedDataUpdatedCallback a2) { }
    public void updateUserAvatarUrl(String a0, ZIMUserAvatarUrlUpdatedCallback a1) { }
    public void updateUserExtendedData(String a0, ZIMUserExtendedDataUpdatedCallback a1) { }
    public void updateUserName(String a0, ZIMUserNameUpdatedCallback a1) { }
    public void updateUserOfflinePushRule(ZIMUserOfflinePushRule a0, ZIMUserOfflinePushRuleUpdatedCallback a1) { }
    public void uploadLog(ZIMLogUploadedCallback a0) { }
    public void updateUserCustomStatus(String a0, ZIMUserCustomStatusUpdatedCallback a1) { }
    public void subscribeUsersStatus(List<String> a0, ZIMUserStatusSubscribeConfig a1, ZIMUsersStatusSubscribedCallback a2) { }
    public void unsubscribeUsersStatus(List<String> a0, ZIMUsersStatusUnsubscribedCallback a1) { }
    public void queryUsersStatus(List<String> a0, ZIMUsersStatusQueriedCallback a1) { }
    public void querySubscribedUserStatusList(ZIMSubscribedUserStatusQueryConfig a0, ZIMSubscribedUserStatusListQueriedCallback a1) { }
    public void updateGroupAlias(String a0, String a1, ZIMGroupAliasUpdatedCallback a2) { }
    public void queryGroupMemberMutedList(String a0, ZIMGroupMemberQueryConfig a1, ZIMGroupMemberMutedListQueriedCallback a2) { }
    public void cancelSendingMessage(ZIMMessage a0, ZIMSendingMessageCancelledCallback a1) { }
    public void switchRoom(String a0, ZIMRoomInfo a1, boolean a2, ZIMRoomAdvancedConfig a3, ZIMRoomSwitchedCallback a4) { }
    public void setConversationMark(int a0, boolean a1, List<ZIMConversationBaseInfo> a2, ZIMConversationMarkSetCallback a3) { }
    public void queryConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountQueryConfig a0, ZIMConversationTotalUnreadMessageCountQueriedCallback a1) { }
    public void queryConversationList(ZIMConversationQueryConfig a0, ZIMGenConversationFilterOption a1, ZIMConversationListQueriedCallback a2) { }
    public void replyMessage(ZIMMessage a0, ZIMMessage a1, ZIMMessageSendConfig a2, ZIMMessageSentFullCallback a3) { }
    public void editMessage(ZIMMessage a0, ZIMMessageSentFullCallback a1) { }
    public void queryMessageRepliedList(ZIMMessage a0, ZIMMessageRepliedListQueryConfig a1, ZIMMessageRepliedListQueriedCallback a2) { }
    public void queryMessages(List<Long> a0, String a1, ZIMConversationType a2, ZIMMessageQueriedCallback a3) { }
    public void pinMessage(ZIMMessage a0, boolean a1, ZIMMessagePinnedCallback a2) { }
    public void queryPinnedMessageList(String a0, ZIMConversationType a1, ZIMPinnedMessageListQueriedCallback a2) { }
}
