// Stand-in for the IM SDK, which no registry serves: the SDK object; its state lives on the in-process server ZIMServer.
package im.zego.zim;

import android.app.Application;
import im.zego.zim.ZIMServer.*;
import im.zego.zim.callback.*;
import im.zego.zim.entity.*;
import im.zego.zim.enums.*;
import im.zego.zim.internal.generated.ZIMGenConversationFilterOption;
import im.zego.zim.internal.util.ZIMLogUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class ZIM {
    private static ZIM instance;
    static ZIMLogConfig logConfig = new ZIMLogConfig();
    static ZIMCacheConfig cacheConfig = new ZIMCacheConfig();
    static final HashMap<String, String> advancedConfig = new HashMap<>();
    static final ArrayList<Integer> geofencingAreas = new ArrayList<>();
    static ZIMGeofencingType geofencingType = ZIMGeofencingType.NONE;

    final ZIMServer s = ZIMServer.S;
    final ZIMAppConfig appConfig;
    final Application application;
    private ZIMEventHandler handler;
    String userID;
    private String token = "";
    private boolean destroyed;

    ZIM(ZIMAppConfig appConfig, Application application) { this.appConfig = appConfig; this.application = application; }

    /** A refusal by the server: becomes the ZIMError of the callback. */
    static final class Fail extends RuntimeException {
        final ZIMErrorCode code;
        Fail(ZIMErrorCode code, String message) { super(message); this.code = code; }
    }

    interface Work<T> { T run(); }
    interface Done<T> { void on(T result, ZIMError error); }

    /** Runs a request against the server now and answers on the main looper, as the SDK does. */
    <T> void call(T fallback, Work<T> work, Done<T> done) {
        T r;
        ZIMError e = new ZIMError();
        try {
            r = work.run();
        } catch (Fail f) {
            r = fallback;
            e.code = f.code;
            e.message = f.getMessage();
        }
        T result = r;
        ZIMServer.post(() -> { if (done != null) done.on(result, e); });
    }

    void emit(ZIMServer.Event e) {
        ZIMServer.post(() -> { if (handler != null && !destroyed) e.on(handler, this); });
    }

    User me() {
        if (destroyed) throw new Fail(ZIMErrorCode.NO_INIT, "the instance is destroyed");
        if (userID == null) throw new Fail(ZIMErrorCode.USER_IS_NOT_LOGGED, "not logged in");
        return s.users.get(userID);
    }

    static void check(boolean ok, ZIMErrorCode code, String message) { if (!ok) throw new Fail(code, message); }

    static ZIMErrorUserInfo errorUser(String userID, ZIMErrorCode code) {
        ZIMErrorUserInfo e = new ZIMErrorUserInfo();
        e.userID = userID;
        e.reason = code.value();
        return e;
    }

    /** The page of a list that starts at nextFlag; the next flag is 0 at the end. */
    static final class Page<T> {
        final ArrayList<T> list = new ArrayList<>();
        long next;
        Page() {}
        Page(List<T> all, long from, int count) {
            int start = (int) Math.max(0, Math.min(from, all.size())), end = count <= 0 ? all.size() : Math.min(all.size(), start + count);
            list.addAll(all.subList(start, end));
            next = end < all.size() ? end : 0;
        }
    }

    // ---------------------------------------------------------------- lifecycle and configuration

    public static ZIM create(ZIMAppConfig config, Application application) {
        if (config == null || config.appID == 0) return null;
        return instance = new ZIM(config, application);
    }

    public static ZIM getInstance() { return instance; }

    public static String getVersion() { return "1.0.0-standin"; }

    public static void setLogConfig(ZIMLogConfig config) { if (config != null) logConfig = config; }

    public static void setCacheConfig(ZIMCacheConfig config) { if (config != null) cacheConfig = config; }

    public static void setAdvancedConfig(String key, String value) { if (key != null) advancedConfig.put(key, value); }

    /** A type other than NONE needs at least one area. */
    public static boolean setGeofencingConfig(ArrayList<Integer> areaList, ZIMGeofencingType type) {
        if (type == null || (type != ZIMGeofencingType.NONE && (areaList == null || areaList.isEmpty()))) return false;
        geofencingAreas.clear();
        if (type != ZIMGeofencingType.NONE) geofencingAreas.addAll(areaList);
        geofencingType = type;
        return true;
    }

    public void destroy() {
        if (destroyed) return;
        logout();
        destroyed = true;
        if (instance == this) instance = null;
    }

    public void setEventHandler(ZIMEventHandler handler) { this.handler = handler; }

    public void uploadLog(ZIMLogUploadedCallback callback) {
        call(null, () -> { me(); s.uploadedLogs.addAll(ZIMLogUtil.lines()); return null; }, (r, e) -> callback.onLogUploaded(e));
    }

    File cacheDir() {
        String p = cacheConfig.cachePath;
        if (p != null && !p.isEmpty()) return new File(p);
        return new File(application != null ? application.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "zim");
    }

    private static long walk(File f, long before, boolean delete) {
        long n = 0;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) n += walk(c, before, delete);
        else if (f.isFile() && (before <= 0 || f.lastModified() <= before)) {
            n = f.length();
            if (delete) f.delete();
        }
        return n;
    }

    public void queryLocalFileCache(ZIMFileCacheQueryConfig config, ZIMFileCacheQueriedCallback callback) {
        call(new ZIMFileCacheInfo(), () -> {
            me();
            ZIMFileCacheInfo info = new ZIMFileCacheInfo();
            info.totalFileSize = walk(cacheDir(), config == null ? 0 : config.endTime, false);
            return info;
        }, (r, e) -> callback.onFileCacheQueried(r, e));
    }

    public void clearLocalFileCache(ZIMFileCacheClearConfig config, ZIMFileCacheClearedCallback callback) {
        call(null, () -> { me(); walk(cacheDir(), config == null ? 0 : config.endTime, true); return null; }, (r, e) -> callback.onFileCacheCleared(e));
    }

    // ---------------------------------------------------------------- login, token

    private void connection(ZIMConnectionState state, ZIMConnectionEvent event) {
        emit((h, z) -> h.onConnectionStateChanged(z, state, event, new JSONObject()));
    }

    public void login(String userID, ZIMLoginConfig config, ZIMLoggedInCallback callback) {
        ZIMLoginConfig c = config == null ? new ZIMLoginConfig() : config;
        call(null, () -> {
            check(!destroyed, ZIMErrorCode.NO_INIT, "the instance is destroyed");
            check(userID != null && !userID.isEmpty(), ZIMErrorCode.PARAM_INVALID, "userID is empty");
            check(this.userID == null || this.userID.equals(userID), ZIMErrorCode.USER_HAS_ALREADY_LOGGED, "logged in as " + this.userID);
            boolean signed = appConfig.appSign != null && !appConfig.appSign.isEmpty();
            check(signed || (c.token != null && !c.token.isEmpty()), ZIMErrorCode.TOKEN_INVALID, "a token is needed without an appSign");
            if (this.userID != null) return null;
            connection(ZIMConnectionState.CONNECTING, ZIMConnectionEvent.ACTIVE_LOGIN);
            User u = s.users.get(userID);
            if (u == null) s.users.put(userID, u = new User(userID));
            if (c.userName != null && !c.userName.isEmpty()) u.info.userName = c.userName;
            token = c.token == null ? "" : c.token;
            this.userID = userID;
            u.sessions.add(this);
            connection(ZIMConnectionState.CONNECTED, ZIMConnectionEvent.SUCCESS);
            emit((h, z) -> h.onConversationSyncStateChanged(z, ZIMConversationSyncState.STARTED));
            emit((h, z) -> h.onConversationSyncStateChanged(z, ZIMConversationSyncState.FINISHED));
            if (u.sessions.size() == 1) onlineChanged(u);
            return null;
        }, (r, e) -> callback.onLoggedIn(e));
    }

    public void logout() {
        if (userID == null) return;
        User u = me();
        leaveRooms(u);
        u.sessions.remove(this);
        userID = null;
        token = "";
        connection(ZIMConnectionState.DISCONNECTED, ZIMConnectionEvent.ACTIVE_LOGOUT);
        if (u.sessions.isEmpty()) onlineChanged(u);
    }

    public void renewToken(String token, ZIMTokenRenewedCallback callback) {
        call("", () -> {
            me();
            check(token != null && !token.isEmpty(), ZIMErrorCode.TOKEN_INVALID, "token is empty");
            return this.token = token;
        }, (r, e) -> callback.onTokenRenewed(r, e));
    }

    // ---------------------------------------------------------------- users

    public void queryUsersInfo(List<String> userIDList, ZIMUsersInfoQueryConfig config, ZIMUsersInfoQueriedCallback callback) {
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        call(new ArrayList<ZIMUserFullInfo>(), () -> {
            me();
            ArrayList<ZIMUserFullInfo> list = new ArrayList<>();
            for (String id : ZIMServer.list(userIDList)) {
                User u = s.users.get(id);
                if (u == null) errors.add(errorUser(id, ZIMErrorCode.USER_NOT_EXIST));
                else list.add(u.full());
            }
            return list;
        }, (r, e) -> callback.onUsersInfoQueried(r, errors, e));
    }

    public void querySelfUserInfo(ZIMSelfUserInfoQueriedCallback callback) {
        call(new ZIMSelfUserInfo(), () -> {
            User u = me();
            ZIMSelfUserInfo info = new ZIMSelfUserInfo();
            info.userFullInfo = u.full();
            info.userRule.offlinePushRule = copy(u.pushRule);
            info.userStatus = u.status();
            return info;
        }, (r, e) -> callback.onSelfUserInfoQueried(r, e));
    }

    /** Who hears of a change to the user's profile: its own sessions, its friends and its peers. */
    private ArrayList<String> acquaintances(User u) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(u.info.userID);
        for (User o : s.users.values())
            if (o != u && (o.friends.containsKey(u.info.userID) || o.convs.containsKey(ZIMServer.key(u.info.userID, ZIMConversationType.PEER))))
                ids.add(o.info.userID);
        return ids;
    }

    private void profileChanged(User u) {
        ZIMUserFullInfo info = u.full();
        s.emit(acquaintances(u), (h, z) -> h.onUserInfoUpdated(z, info));
    }

    public void updateUserName(String userName, ZIMUserNameUpdatedCallback callback) {
        call("", () -> {
            User u = me();
            check(userName != null && !userName.isEmpty(), ZIMErrorCode.PARAM_INVALID, "userName is empty");
            u.info.userName = userName;
            profileChanged(u);
            return userName;
        }, (r, e) -> callback.onUserNameUpdated(r, e));
    }

    public void updateUserAvatarUrl(String userAvatarUrl, ZIMUserAvatarUrlUpdatedCallback callback) {
        call("", () -> {
            User u = me();
            u.info.userAvatarUrl = userAvatarUrl == null ? "" : userAvatarUrl;
            profileChanged(u);
            return u.info.userAvatarUrl;
        }, (r, e) -> callback.onUserAvatarUrlUpdated(r, e));
    }

    public void updateUserExtendedData(String extendedData, ZIMUserExtendedDataUpdatedCallback callback) {
        call("", () -> {
            User u = me();
            u.info.userExtendedData = extendedData == null ? "" : extendedData;
            profileChanged(u);
            return u.info.userExtendedData;
        }, (r, e) -> callback.onUserExtendedDataUpdated(r, e));
    }

    static ZIMUserOfflinePushRule copy(ZIMUserOfflinePushRule r) {
        ZIMUserOfflinePushRule c = new ZIMUserOfflinePushRule();
        if (r != null) { c.onlinePlatforms.addAll(r.onlinePlatforms); c.notToReceiveOfflinePushPlatforms.addAll(r.notToReceiveOfflinePushPlatforms); }
        c.onlinePlatforms.remove(null);
        c.notToReceiveOfflinePushPlatforms.remove(null);
        return c;
    }

    public void updateUserOfflinePushRule(ZIMUserOfflinePushRule offlinePushRule, ZIMUserOfflinePushRuleUpdatedCallback callback) {
        call(new ZIMUserOfflinePushRule(), () -> {
            User u = me();
            check(offlinePushRule != null, ZIMErrorCode.PARAM_INVALID, "no rule");
            u.pushRule = copy(offlinePushRule);
            ZIMUserRule rule = new ZIMUserRule();
            rule.offlinePushRule = copy(u.pushRule);
            s.emit(u.info.userID, (h, z) -> h.onUserRuleUpdated(z, rule));
            return copy(u.pushRule);
        }, (r, e) -> callback.onUserOfflinePushRuleInfoUpdated(r, e));
    }

    // ---------------------------------------------------------------- user status

    /** Tells the user's live subscribers, and the user's own sessions, its status. */
    private void statusChanged(User u) {
        ZIMUserStatus st = u.status();
        long now = System.currentTimeMillis();
        for (User o : s.users.values()) {
            Long until = o.subscriptions.get(u.info.userID);
            if (o == u || (until != null && until > now)) s.emit(o.info.userID, (h, z) -> h.onUserStatusUpdated(z, new ArrayList<>(List.of(st))));
        }
    }

    private void onlineChanged(User u) {
        u.onlineStatusTime = s.now();
        statusChanged(u);
    }

    public void updateUserCustomStatus(String customStatus, ZIMUserCustomStatusUpdatedCallback callback) {
        call("", () -> {
            User u = me();
            u.customStatus = customStatus == null ? "" : customStatus;
            u.customStatusTime = s.now();
            statusChanged(u);
            return u.customStatus;
        }, (r, e) -> callback.onUserCustomStatusUpdated(r, e));
    }

    /** Subscribes for subscriptionDuration minutes (a default of a day when 0). */
    public void subscribeUsersStatus(List<String> userIDs, ZIMUserStatusSubscribeConfig config, ZIMUsersStatusSubscribedCallback callback) {
        call(new ArrayList<ZIMErrorUserInfo>(), () -> {
            User u = me();
            ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
            ArrayList<ZIMUserStatus> statuses = new ArrayList<>();
            int minutes = config == null || config.subscriptionDuration <= 0 ? 24 * 60 : config.subscriptionDuration;
            for (String id : ZIMServer.list(userIDs)) {
                User o = s.users.get(id);
                if (o == null) { errors.add(errorUser(id, ZIMErrorCode.USER_NOT_EXIST)); continue; }
                u.subscriptions.put(id, System.currentTimeMillis() + minutes * 60_000L);
                statuses.add(o.status());
            }
            if (!statuses.isEmpty()) emit((h, z) -> h.onUserStatusUpdated(z, statuses));
            return errors;
        }, (r, e) -> callback.onUsersStatusSubscribed(r, e));
    }

    public void unsubscribeUsersStatus(List<String> userIDs, ZIMUsersStatusUnsubscribedCallback callback) {
        call(new ArrayList<ZIMErrorUserInfo>(), () -> {
            User u = me();
            ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs))
                if (u.subscriptions.remove(id) == null) errors.add(errorUser(id, ZIMErrorCode.PARAM_INVALID));
            return errors;
        }, (r, e) -> callback.onUsersStatusUnsubscribed(r, e));
    }

    public void queryUsersStatus(List<String> userIDs, ZIMUsersStatusQueriedCallback callback) {
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        call(new ArrayList<ZIMUserStatus>(), () -> {
            me();
            ArrayList<ZIMUserStatus> list = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) {
                User o = s.users.get(id);
                if (o == null) errors.add(errorUser(id, ZIMErrorCode.USER_NOT_EXIST));
                else list.add(o.status());
            }
            return list;
        }, (r, e) -> callback.onUsersStatusQueried(r, errors, e));
    }

    public void querySubscribedUserStatusList(ZIMSubscribedUserStatusQueryConfig config, ZIMSubscribedUserStatusListQueriedCallback callback) {
        call(new ArrayList<ZIMUserStatusSubscription>(), () -> {
            User u = me();
            ArrayList<ZIMUserStatusSubscription> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (String id : new ArrayList<>(u.subscriptions.keySet())) {
                long until = u.subscriptions.get(id);
                if (until <= now) { u.subscriptions.remove(id); continue; }
                if (config != null && !config.userIDs.isEmpty() && !config.userIDs.contains(id)) continue;
                ZIMUserStatusSubscription sub = new ZIMUserStatusSubscription();
                sub.userStatus = s.users.get(id).status();
                sub.subscribeExpiredTime = until;
                list.add(sub);
            }
            return list;
        }, (r, e) -> callback.onSubscribedUserStatusListQueried(r, e));
    }

    // rooms are left on logout
    void leaveRooms(User u) { }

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
    public void queryMessageReactionUserList(ZIMMessage a0, ZIMMessageReactionUserQueryConfig a1, ZIMMessageReactionUserListQueriedCallback a2) { }
    public void queryMessageReceiptsInfo(ArrayList<ZIMMessage> a0, String a1, ZIMConversationType a2, ZIMMessageReceiptsInfoQueriedCallback a3) { }
    public void queryRoomAllAttributes(String a0, ZIMRoomAttributesQueriedCallback a1) { }
    public void queryRoomMemberAttributesList(String a0, ZIMRoomMemberAttributesQueryConfig a1, ZIMRoomMemberAttributesListQueriedCallback a2) { }
    public void queryRoomMemberList(String a0, ZIMRoomMemberQueryConfig a1, ZIMRoomMemberQueriedCallback a2) { }
    public void queryRoomMembers(ArrayList<String> a0, String a1, ZIMRoomMembersQueriedCallback a2) { }
    public void queryRoomMembersAttributes(List<String> a0, String a1, ZIMRoomMembersAttributesQueriedCallback a2) { }
    public void queryRoomOnlineMemberCount(String a0, ZIMRoomOnlineMemberCountQueriedCallback a1) { }
    public void rejectFriendApplication(String a0, ZIMFriendApplicationRejectConfig a1, ZIMFriendApplicationRejectedCallback a2) { }
    public void rejectGroupInviteApplication(String a0, String a1, ZIMGroupInviteApplicationRejectConfig a2, ZIMGroupInviteApplicationRejectedCallback a3) { }
    public void rejectGroupJoinApplication(String a0, String a1, ZIMGroupJoinApplicationRejectConfig a2, ZIMGroupJoinApplicationRejectedCallback a3) { }
    public void removeUsersFromBlacklist(ArrayList<String> a0, ZIMBlacklistUsersRemovedCallback a1) { }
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
