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

/**
 * The SDK sends each request through its engine to remote servers. Here, every method instead
 * works directly on state shared inside the process. Several ZIM objects in one process therefore
 * act as several users or devices talking to one another. The static maps (READERS, REACTIONS,
 * Files) are shared by all instances, and nothing in this class clears them on logout or destroy.
 */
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

    /**
     * A fixed string, whereas the SDK reports the version of its own build here.
     */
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
        // The log lines are only copied into a list kept in this process and nothing leaves it,
        // whereas the SDK uploads its log files to its servers.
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

    /**
     * No server takes part in login. With an appSign any token passes, and without one only a
     * non-empty token is required; the SDK verifies the token instead. The connection and sync
     * events are queued at once, in the order CONNECTING, CONNECTED, sync STARTED, sync FINISHED.
     * A second login as the same user succeeds without doing anything.
     */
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
            if (c.customStatus != null && !c.customStatus.isEmpty()) { u.customStatus = c.customStatus; u.customStatusTime = s.now(); }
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

    /**
     * The new token is only stored, with no check beyond non-emptiness, unlike the SDK, which
     * hands it to the server for verification.
     */
    public void renewToken(String token, ZIMTokenRenewedCallback callback) {
        call("", () -> {
            me();
            check(token != null && !token.isEmpty(), ZIMErrorCode.TOKEN_INVALID, "token is empty");
            return this.token = token;
        }, (r, e) -> callback.onTokenRenewed(r, e));
    }

    // ---------------------------------------------------------------- users

    public void queryUsersInfo(List<String> userIDList, ZIMUsersInfoQueryConfig config, ZIMUsersInfoQueriedCallback callback) {
        // The config is not read, so profiles always come straight from the user table in this
        // process. The SDK's config can choose between cached and server data.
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

    // ---------------------------------------------------------------- conversations

    Conv conv(User u, String id, ZIMConversationType type, boolean create) {
        String k = ZIMServer.key(id, type);
        Conv c = u.convs.get(k);
        if (c == null && create) u.convs.put(k, c = new Conv(id, type));
        if (c == null) throw new Fail(ZIMErrorCode.CONVERSATION_DOES_NOT_EXIST, "no conversation " + id);
        return c;
    }

    ZIMConversation view(User u, Conv c) {
        ZIMConversation v = c.type == ZIMConversationType.GROUP ? new ZIMGroupConversation() : new ZIMConversation();
        v.conversationID = c.id;
        v.type = c.type;
        v.conversationName = c.id;
        if (c.type == ZIMConversationType.PEER) {
            User o = s.users.get(c.id);
            if (o != null) { v.conversationName = o.info.userName; v.conversationAvatarUrl = o.info.userAvatarUrl; }
            ZIMFriendInfo f = u.friends.get(c.id);
            if (f != null) v.conversationAlias = f.friendAlias;
        } else if (c.type == ZIMConversationType.GROUP) {
            Group g = s.groups.get(c.id);
            ZIMGroupConversation gv = (ZIMGroupConversation) v;
            gv.isDisabled = g == null || !g.members.containsKey(u.info.userID);
            if (g != null) {
                v.conversationName = g.info.groupName;
                v.conversationAvatarUrl = g.info.groupAvatarUrl;
                v.conversationAlias = g.aliases.getOrDefault(u.info.userID, "");
                ZIMGroupMemberInfo m = g.members.get(u.info.userID);
                gv.mutedExpiredTime = Math.max(g.mute.expiredTime, m == null ? 0 : m.muteExpiredTime);
            }
        } else {
            Room r = s.rooms.get(c.id);
            if (r != null && !r.info.roomName.isEmpty()) v.conversationName = r.info.roomName;
        }
        v.unreadMessageCount = c.unread;
        v.lastMessage = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        v.orderKey = c.orderKey;
        v.notificationStatus = c.notification;
        v.isPinned = c.pinned;
        v.pinnedTime = c.pinnedTime;
        v.draft = c.draft;
        v.marks.addAll(c.marks);
        v.mentionedInfoList.addAll(c.mentions);
        return v;
    }

    static int totalUnread(User u) {
        int n = 0;
        for (Conv c : u.convs.values()) if (c.notification != ZIMConversationNotificationStatus.DO_NOT_DISTURB) n += c.unread;
        return n;
    }

    /** Tells the user's sessions that a conversation (and so maybe the unread total) changed. */
    void convChanged(User u, Conv c, ZIMConversationEvent event) {
        ZIMConversationChangeInfo info = new ZIMConversationChangeInfo();
        info.conversation = view(u, c);
        info.event = event;
        int total = totalUnread(u);
        s.emit(u.info.userID, (h, z) -> h.onConversationChanged(z, new ArrayList<>(List.of(info))));
        s.emit(u.info.userID, (h, z) -> h.onConversationTotalUnreadMessageCountUpdated(z, total));
    }

    public void queryConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationQueriedCallback callback) {
        call(new ZIMConversation(), () -> { User u = me(); return view(u, conv(u, conversationID, conversationType, false)); },
                (r, e) -> callback.onConversationQueried(r, e));
    }

    private ArrayList<ZIMConversation> list(User u, ZIMConversationQueryConfig config, ZIMGenConversationFilterOption option, boolean pinnedOnly) {
        ArrayList<Conv> all = new ArrayList<>(u.convs.values());
        all.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        ArrayList<ZIMConversation> out = new ArrayList<>();
        String after = config == null || config.nextConversation == null ? null : config.nextConversation.conversationID;
        boolean started = after == null || after.isEmpty();
        int count = config == null || config.count <= 0 ? Integer.MAX_VALUE : config.count;
        for (Conv c : all) {
            if (!started) { started = c.id.equals(after); continue; }
            if (pinnedOnly && !c.pinned) continue;
            if (option != null) {
                if (option.getConversationTypes() != null && !option.getConversationTypes().isEmpty() && !option.getConversationTypes().contains(c.type.value())) continue;
                if (option.getMarks() != null && !option.getMarks().isEmpty() && java.util.Collections.disjoint(option.getMarks(), c.marks)) continue;
                if (option.getIsOnlyUnreadConversation() && c.unread == 0) continue;
                if ((option.getPinnedFilter() == 1 && !c.pinned) || (option.getPinnedFilter() == 2 && c.pinned)) continue;
            }
            if (out.size() == count) break;
            out.add(view(u, c));
        }
        return out;
    }

    public void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationListQueriedCallback callback) {
        queryConversationList(config, null, callback);
    }

    /** option: conversation types and marks (any of them), only unread ones, pinnedFilter 1 pinned only, 2 unpinned only. */
    public void queryConversationList(ZIMConversationQueryConfig config, ZIMGenConversationFilterOption option, ZIMConversationListQueriedCallback callback) {
        call(new ArrayList<ZIMConversation>(), () -> list(me(), config, option, false), (r, e) -> callback.onConversationListQueried(r, e));
    }

    public void queryConversationPinnedList(ZIMConversationQueryConfig config, ZIMConversationPinnedListQueriedCallback callback) {
        call(new ArrayList<ZIMConversation>(), () -> list(me(), config, null, true), (r, e) -> callback.onConversationPinnedListQueried(r, e));
    }

    public void queryConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountQueryConfig config, ZIMConversationTotalUnreadMessageCountQueriedCallback callback) {
        call(0, () -> {
            int n = 0;
            for (Conv c : me().convs.values()) {
                if (c.notification == ZIMConversationNotificationStatus.DO_NOT_DISTURB) continue;
                if (config != null && !config.conversationTypes.isEmpty() && !config.conversationTypes.contains(c.type)) continue;
                if (config != null && !config.marks.isEmpty() && java.util.Collections.disjoint(config.marks, c.marks)) continue;
                n += c.unread;
            }
            return n;
        }, (r, e) -> callback.onConversationTotalUnreadMessageCountQueried(r, e));
    }

    public void deleteConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationDeleteConfig config, ZIMConversationDeletedCallback callback) {
        // The config is not read, so the conversation and its messages leave only the caller's
        // store. The peer or the group is not told.
        call(null, () -> {
            User u = me();
            Conv c = conv(u, conversationID, conversationType, false);
            u.convs.remove(ZIMServer.key(conversationID, conversationType));
            convChanged(u, c, ZIMConversationEvent.DELETED);
            return null;
        }, (r, e) -> callback.onConversationDeleted(conversationID, conversationType, e));
    }

    /**
     * The config is not read here either; only the caller's conversation records are cleared.
     */
    public void deleteAllConversations(ZIMConversationDeleteConfig config, ZIMConversationsAllDeletedCallback callback) {
        call(null, () -> {
            User u = me();
            ZIMConversationsAllDeletedInfo info = new ZIMConversationsAllDeletedInfo();
            info.count = u.convs.size();
            u.convs.clear();
            s.emit(u.info.userID, (h, z) -> h.onConversationsAllDeleted(z, info));
            s.emit(u.info.userID, (h, z) -> h.onConversationTotalUnreadMessageCountUpdated(z, 0));
            return null;
        }, (r, e) -> callback.onConversationsAllDeleted(e));
    }

    private void clearUnread(User u, Conv c) {
        if (c.unread == 0 && c.mentions.isEmpty()) return;
        c.unread = 0;
        c.mentions.clear();
        convChanged(u, c, ZIMConversationEvent.UPDATED);
    }

    public void clearConversationUnreadMessageCount(String conversationID, ZIMConversationType conversationType, ZIMConversationUnreadMessageCountClearedCallback callback) {
        call(null, () -> { User u = me(); clearUnread(u, conv(u, conversationID, conversationType, false)); return null; },
                (r, e) -> callback.onConversationUnreadMessageCountCleared(conversationID, conversationType, e));
    }

    public void clearConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountClearedCallback callback) {
        call(null, () -> { User u = me(); for (Conv c : u.convs.values()) clearUnread(u, c); return null; },
                (r, e) -> callback.onConversationTotalUnreadMessageCountCleared(e));
    }

    /** Applies a change to one of the caller's conversations and tells its sessions. */
    private void update(String id, ZIMConversationType type, java.util.function.Consumer<Conv> change, Done<Object> done) {
        call(null, () -> {
            User u = me();
            Conv c = conv(u, id, type, false);
            change.accept(c);
            convChanged(u, c, ZIMConversationEvent.UPDATED);
            return null;
        }, done);
    }

    public void setConversationNotificationStatus(ZIMConversationNotificationStatus status, String conversationID, ZIMConversationType conversationType, ZIMConversationNotificationStatusSetCallback callback) {
        update(conversationID, conversationType, c -> {
            check(status == ZIMConversationNotificationStatus.NOTIFY || status == ZIMConversationNotificationStatus.DO_NOT_DISTURB, ZIMErrorCode.PARAM_INVALID, "unknown status");
            c.notification = status;
        }, (r, e) -> callback.onConversationNotificationStatusSet(conversationID, conversationType, e));
    }

    public void updateConversationPinnedState(Boolean isPinned, String conversationID, ZIMConversationType conversationType, ZIMConversationPinnedStateUpdatedCallback callback) {
        update(conversationID, conversationType, c -> {
            c.pinned = Boolean.TRUE.equals(isPinned);
            c.pinnedTime = c.pinned ? s.now() : 0;
        }, (r, e) -> callback.onConversationPinnedStateUpdated(conversationID, conversationType, e));
    }

    public void setConversationDraft(String draft, String conversationID, ZIMConversationType conversationType, ZIMConversationDraftSetCallback callback) {
        update(conversationID, conversationType, c -> c.draft = draft == null ? "" : draft,
                (r, e) -> callback.onConversationDraftSet(conversationID, conversationType, e));
    }

    /** Answers with the conversations that could not be marked. */
    public void setConversationMark(int markType, boolean enable, List<ZIMConversationBaseInfo> conversationInfos, ZIMConversationMarkSetCallback callback) {
        ArrayList<ZIMConversationBaseInfo> failed = new ArrayList<>();
        call(null, () -> {
            User u = me();
            for (ZIMConversationBaseInfo i : ZIMServer.list(conversationInfos)) {
                Conv c = u.convs.get(ZIMServer.key(i.conversationID, i.conversationType));
                if (c == null) { failed.add(i); continue; }
                if (enable ? c.marks.add(markType) : c.marks.remove(markType)) convChanged(u, c, ZIMConversationEvent.UPDATED);
            }
            return null;
        }, (r, e) -> callback.onConversationMarkSet(failed, e));
    }

    // ---------------------------------------------------------------- messages

    /** A copy of a message for another user's store: same fields, own lists. */
    static ZIMMessage copy(ZIMMessage m) {
        try {
            ZIMMessage c = blank(m.getClass().getName(), m.type);
            for (java.lang.reflect.Field f : m.getClass().getFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                Object v = f.get(m);
                f.set(c, v instanceof ArrayList ? new ArrayList<>((ArrayList<?>) v) : v);
            }
            return c;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every stored copy of a message, in every user's store. */
    ArrayList<Object[]> copies(long messageID) {
        ArrayList<Object[]> out = new ArrayList<>();
        for (User u : s.users.values())
            for (Conv c : u.convs.values())
                for (int i = 0; i < c.messages.size(); i++)
                    if (c.messages.get(i).messageID == messageID) out.add(new Object[]{u, c, c.messages.get(i), i});
        return out;
    }

    /** The caller's own copy of a message. */
    Object[] mine(ZIMMessage m) {
        check(m != null, ZIMErrorCode.PARAM_INVALID, "no message");
        User u = me();
        for (Conv c : u.convs.values())
            for (int i = 0; i < c.messages.size(); i++) {
                ZIMMessage x = c.messages.get(i);
                if ((m.messageID != 0 && x.messageID == m.messageID) || (m.messageID == 0 && m.localMessageID != 0 && x.localMessageID == m.localMessageID))
                    return new Object[]{u, c, x, i};
            }
        throw new Fail(ZIMErrorCode.TARGET_DOES_NOT_EXIST, "no such message");
    }

    /** Who holds a conversation: both peers, the group's members or the room's members. */
    ArrayList<String> members(String senderID, String to, ZIMConversationType type) {
        ArrayList<String> ids = new ArrayList<>();
        if (type == ZIMConversationType.PEER) { ids.add(senderID); if (!to.equals(senderID)) ids.add(to); }
        else if (type == ZIMConversationType.GROUP && s.groups.containsKey(to)) ids.addAll(s.groups.get(to).members.keySet());
        else if (type == ZIMConversationType.ROOM && s.rooms.containsKey(to)) ids.addAll(s.rooms.get(to).members);
        return ids;
    }

    /** The conversation ID, as a viewer sees it, of a message whose copy a holder keeps (each copy carries its holder's view). */
    static String convID(ZIMMessage m, String holder, String viewer) {
        return m.conversationType == ZIMConversationType.PEER && !holder.equals(viewer) ? holder : m.conversationID;
    }

    private final HashMap<String, byte[]> files = Files.FILES;
    static final class Files { static final HashMap<String, byte[]> FILES = new HashMap<>(); static final HashMap<String, ArrayList<ZIMMessage>> COMBINED = new HashMap<>(); }

    /** Checks that the sender may post to the conversation. */
    void checkPost(User u, String to, ZIMConversationType type) {
        check(to != null && !to.isEmpty() && type != null && type != ZIMConversationType.UNKNOWN, ZIMErrorCode.PARAM_INVALID, "no conversation");
        if (type == ZIMConversationType.PEER) {
            User o = s.users.get(to);
            check(o != null, ZIMErrorCode.TARGET_DOES_NOT_EXIST, "no user " + to);
            check(!o.blacklist.containsKey(u.info.userID), ZIMErrorCode.SENDER_IN_BLACKLIST, "the receiver blacklisted the sender");
        } else if (type == ZIMConversationType.GROUP) {
            Group g = s.groups.get(to);
            check(g != null, ZIMErrorCode.DOES_NOT_EXIST, "no group " + to);
            ZIMGroupMemberInfo m = g.members.get(u.info.userID);
            check(m != null, ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP, "not a member of " + to);
            check(!mutedNow(g, m), ZIMErrorCode.MUTED_ERROR, "muted");
        } else {
            Room r = s.rooms.get(to);
            check(r != null, ZIMErrorCode.ROOM_DOES_NOT_EXIST, "no room " + to);
            check(r.members.contains(u.info.userID), ZIMErrorCode.USER_IS_NOT_IN_THE_ROOM, "not in room " + to);
        }
    }

    boolean mutedNow(Group g, ZIMGroupMemberInfo m) {
        long now = System.currentTimeMillis();
        if (m.muteExpiredTime == -1 || m.muteExpiredTime > now) return true;
        boolean groupMuted = g.mute.mode != ZIMGroupMuteMode.NONE && (g.mute.expiredTime == -1 || g.mute.expiredTime > now);
        if (!groupMuted) return false;
        if (g.mute.mode == ZIMGroupMuteMode.ALL) return true;
        if (g.mute.mode == ZIMGroupMuteMode.CUSTOM) return g.mute.roles.contains(m.memberRole);
        return m.memberRole == 3;
    }

    /** Stamps, stores and delivers a message; events go to the receivers and the sender's sessions, and the sending instance hears its sent status. */
    ZIMMessage post(User u, ZIMMessage m, String to, ZIMConversationType type, ZIMMessageSendConfig config) {
        check(m != null, ZIMErrorCode.PARAM_INVALID, "no message");
        m.conversationID = to == null ? "" : to;
        m.conversationType = type == null ? ZIMConversationType.UNKNOWN : type;
        m.senderUserID = u.info.userID;
        m.direction = ZIMMessageDirection.SEND;
        // The message stays FAILED if checkPost or upload throws. On success it jumps straight to
        // SUCCESS below, without the SENDING state the SDK reports while a message is in flight.
        m.sentStatus = ZIMMessageSentStatus.FAILED;
        checkPost(u, to, type);
        if (m instanceof ZIMMediaMessage) upload((ZIMMediaMessage) m);
        if (m instanceof ZIMMultipleMessage)
            for (ZIMMessageLiteInfo i : ((ZIMMultipleMessage) m).messageInfoList) if (i instanceof ZIMMediaMessageLiteInfo) { ZIMMediaMessage x = media(i); upload(x); same(x, i); }
        if (m instanceof ZIMCombineMessage) {
            ZIMCombineMessage cm = (ZIMCombineMessage) m;
            cm.combineID = "combine-" + s.id();
            ArrayList<ZIMMessage> kids = new ArrayList<>();
            for (ZIMMessage k : ZIMServer.list(cm.messageList)) kids.add(copy(k));
            Files.COMBINED.put(cm.combineID, kids);
        }
        // Only hasReceipt and disableUnreadMessageCount are read from the config. Its push
        // settings and priority have no effect, so no offline push reaches receivers who are
        // logged out.
        ZIMMessageSendConfig cfg = config == null ? new ZIMMessageSendConfig() : config;
        // The message ID, local ID and both sequence numbers all come from one counter shared by
        // the whole process. They are unique but jump between conversations, whereas the SDK's
        // conversation sequence counts within each conversation.
        m.messageID = s.id();
        m.localMessageID = s.id();
        m.messageSeq = m.conversationSeq = m.messageID;
        m.timestamp = m.orderKey = s.now();
        m.sentStatus = ZIMMessageSentStatus.SUCCESS;
        ZIMMessageSentStatusChangeInfo sent = new ZIMMessageSentStatusChangeInfo();
        sent.message = m; sent.status = m.sentStatus;
        emit((h, z) -> h.onMessageSentStatusChanged(z, new ArrayList<>(List.of(sent))));
        m.receiptStatus = cfg.hasReceipt && type != ZIMConversationType.ROOM ? ZIMMessageReceiptStatus.PROCESSING : ZIMMessageReceiptStatus.NONE;
        boolean stored = m.type != ZIMMessageType.COMMAND && m.type != ZIMMessageType.BARRAGE;
        if (stored) store(u, to, type, m, false);
        for (String id : members(u.info.userID, to, type)) {
            if (id.equals(u.info.userID)) continue;
            User r = s.users.get(id);
            ZIMMessage c = copy(m);
            if (c instanceof ZIMCombineMessage) ((ZIMCombineMessage) c).messageList = new ArrayList<>();
            c.direction = ZIMMessageDirection.RECEIVE;
            c.localMessageID = s.id();
            String from = type == ZIMConversationType.PEER ? u.info.userID : to;
            c.conversationID = from;
            if (stored) {
                Conv rc = store(r, from, type, c, !cfg.disableUnreadMessageCount);
                if (m.isMentionAll || m.mentionedUserIDs.contains(id)) {
                    ZIMMessageMentionedInfo mi = new ZIMMessageMentionedInfo();
                    mi.fromUserID = u.info.userID; mi.messageID = c.messageID; mi.messageSeq = c.messageSeq;
                    mi.type = m.isMentionAll && m.mentionedUserIDs.contains(id) ? ZIMMessageMentionedType.MENTION_ALL_AND_ME : m.isMentionAll ? ZIMMessageMentionedType.MENTION_ALL : ZIMMessageMentionedType.MENTION_ME;
                    rc.mentions.add(mi);
                }
                convChanged(r, rc, rc.messages.size() == 1 ? ZIMConversationEvent.ADDED : ZIMConversationEvent.UPDATED);
            }
            ArrayList<ZIMMessage> list = new ArrayList<>(List.of(c));
            ZIMMessageReceivedInfo info = new ZIMMessageReceivedInfo();
            s.emit(id, (h, z) -> {
                if (type == ZIMConversationType.PEER) { h.onReceivePeerMessage(z, list, from); h.onPeerMessageReceived(z, list, info, from); }
                else if (type == ZIMConversationType.GROUP) { h.onReceiveGroupMessage(z, list, from); h.onGroupMessageReceived(z, list, info, from); }
                else { h.onReceiveRoomMessage(z, list, from); h.onRoomMessageReceived(z, list, info, from); }
            });
        }
        return m;
    }

    Conv store(User u, String id, ZIMConversationType type, ZIMMessage m, boolean unread) {
        Conv c = conv(u, id, type, true);
        c.messages.add(m);
        c.orderKey = m.orderKey;
        if (unread) c.unread++;
        if (m.direction == ZIMMessageDirection.SEND) convChanged(u, c, c.messages.size() == 1 ? ZIMConversationEvent.ADDED : ZIMConversationEvent.UPDATED);
        return c;
    }

    /** Keeps the file on the server under its download URL, where downloadMediaFile finds it. */
    void upload(ZIMMediaMessage m) {
        File f = new File(m.fileLocalPath == null ? "" : m.fileLocalPath);
        check(f.isFile() || !m.fileDownloadUrl.isEmpty(), ZIMErrorCode.FILE_NOT_EXIST, "no file " + m.fileLocalPath);
        m.fileUID = "file-" + s.id();
        if (f.isFile()) {
            m.fileDownloadUrl = "zim://files/" + m.fileUID + "/" + f.getName();
            try { files.put(m.fileDownloadUrl, java.nio.file.Files.readAllBytes(f.toPath())); } catch (java.io.IOException e) { throw new Fail(ZIMErrorCode.FILE_ERROR, e.toString()); }
            m.fileName = f.getName();
            m.fileSize = f.length();
        }
        if (m instanceof ZIMImageMessage) {
            ZIMImageMessage i = (ZIMImageMessage) m;
            if (i.largeImageDownloadUrl.isEmpty()) i.largeImageDownloadUrl = m.fileDownloadUrl;
            if (i.thumbnailDownloadUrl.isEmpty()) i.thumbnailDownloadUrl = m.fileDownloadUrl;
        }
        if (m instanceof ZIMVideoMessage && ((ZIMVideoMessage) m).videoFirstFrameDownloadUrl.isEmpty()) ((ZIMVideoMessage) m).videoFirstFrameDownloadUrl = m.fileDownloadUrl;
    }

    public void sendMessage(ZIMMessage message, String toConversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        send(message, () -> post(me(), message, toConversationID, conversationType, config), callback);
    }

    private void send(ZIMMessage message, Work<ZIMMessage> work, ZIMMessageSentCallback callback) {
        // This runnable is queued before call runs the work. The work then stores and delivers the
        // message synchronously, so when a queued onMessageAttached finally runs, the message
        // already carries SUCCESS and its IDs. The SDK hands the message over while it is still
        // sending.
        ZIMServer.post(() -> { if (message != null) callback.onMessageAttached(message); });
        call(message, () -> {
            ZIMMessage m = work.run();
            if (m instanceof ZIMMediaMessage && callback instanceof ZIMMessageSentFullCallback) {
                long size = ((ZIMMediaMessage) m).fileSize;
                // A single report with the whole size, made after the message is already sent,
                // takes the place of the SDK's running upload progress.
                ZIMServer.post(() -> ((ZIMMessageSentFullCallback) callback).onMediaUploadingProgress((ZIMMediaMessage) m, size, size));
            }
            return m;
        }, (r, e) -> callback.onMessageSent(r, e));
    }

    public void sendMediaMessage(ZIMMediaMessage message, String toConversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config, ZIMMediaMessageSentCallback callback) {
        ZIMServer.post(() -> { if (message != null) callback.onMessageAttached(message); });
        call(message, () -> {
            post(me(), message, toConversationID, conversationType, config);
            ZIMServer.post(() -> callback.onMediaUploadingProgress(message, message.fileSize, message.fileSize));
            return message;
        }, (r, e) -> callback.onMessageSent(r, e));
    }

    /** A message is sent as soon as it is handed over, so there is nothing left to cancel. */
    public void cancelSendingMessage(ZIMMessage message, ZIMSendingMessageCancelledCallback callback) {
        call(null, () -> {
            Object[] x = mine(message);
            check(((ZIMMessage) x[2]).sentStatus == ZIMMessageSentStatus.SENDING, ZIMErrorCode.CANCEL_SENDING_MESSAGE_FAILED, "the message is already sent");
            return null;
        }, (r, e) -> callback.onSendingMessageCancelled(e));
    }

    public void replyMessage(ZIMMessage message, ZIMMessage toOriginalMessage, ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback) {
        send(message, () -> {
            Object[] x = mine(toOriginalMessage);
            User u = (User) x[0];
            ZIMMessage root = (ZIMMessage) x[2];
            ZIMMessageRepliedInfo ri = new ZIMMessageRepliedInfo();
            ri.messageID = root.messageID; ri.messageSeq = root.messageSeq; ri.senderUserID = root.senderUserID; ri.sentTime = root.timestamp;
            ri.messageInfo = lite(root);
            message.repliedInfo = ri;
            post(u, message, root.conversationID, root.conversationType, config);
            ArrayList<ZIMMessageRootRepliedCountInfo> infos = new ArrayList<>();
            for (Object[] c : copies(root.messageID)) ((ZIMMessage) c[2]).rootRepliedCount++;
            for (String id : members(userID, root.conversationID, root.conversationType)) {
                ZIMMessageRootRepliedCountInfo ci = new ZIMMessageRootRepliedCountInfo();
                ci.conversationID = convID(root, userID, id); ci.conversationType = root.conversationType; ci.messageID = root.messageID; ci.count = root.rootRepliedCount;
                s.emit(id, (h, z) -> h.onMessageRepliedCountChanged(z, new ArrayList<>(List.of(ci))));
            }
            return message;
        }, callback);
    }

    static ZIMMessageLiteInfo lite(ZIMMessage m) {
        ZIMMessageLiteInfo l;
        if (m instanceof ZIMTextMessage) { ZIMTextMessageLiteInfo t = new ZIMTextMessageLiteInfo(); t.message = ((ZIMTextMessage) m).message; l = t; }
        else if (m instanceof ZIMCustomMessage) {
            ZIMCustomMessageLiteInfo t = new ZIMCustomMessageLiteInfo(); ZIMCustomMessage c = (ZIMCustomMessage) m;
            t.message = c.message; t.subType = c.subType; t.searchedContent = c.searchedContent; l = t;
        } else if (m instanceof ZIMMediaMessage) {
            ZIMMediaMessage c = (ZIMMediaMessage) m;
            ZIMMediaMessageLiteInfo t = m instanceof ZIMImageMessage ? new ZIMImageMessageLiteInfo() : m instanceof ZIMAudioMessage ? new ZIMAudioMessageLiteInfo()
                    : m instanceof ZIMVideoMessage ? new ZIMVideoMessageLiteInfo() : new ZIMFileMessageLiteInfo();
            t.fileName = c.fileName; t.fileSize = c.fileSize; t.fileDownloadUrl = c.fileDownloadUrl; t.fileLocalPath = c.fileLocalPath; l = t;
        } else if (m instanceof ZIMCombineMessage) {
            ZIMCombineMessageLiteInfo t = new ZIMCombineMessageLiteInfo(); t.title = ((ZIMCombineMessage) m).title; t.summary = ((ZIMCombineMessage) m).summary; l = t;
        } else l = m instanceof ZIMRevokeMessage ? new ZIMRevokeMessageLiteInfo() : new ZIMMessageLiteInfo();
        l.type = m.type;
        return l;
    }

    /** Only the sender edits; every copy takes the new content. */
    public void editMessage(ZIMMessage message, ZIMMessageSentFullCallback callback) {
        send(message, () -> {
            Object[] x = mine(message);
            ZIMMessage own = (ZIMMessage) x[2];
            check(own.senderUserID.equals(userID), ZIMErrorCode.EDIT_NO_CORRESPONDING_OPERATION_AUTHORITY, "only the sender edits");
            check(own.type == message.type && own.type != ZIMMessageType.REVOKE, ZIMErrorCode.EDIT_MESSAGE_FAILED, "the message cannot take this edit");
            long now = s.now();
            for (Object[] c : copies(own.messageID)) {
                ZIMMessage m = (ZIMMessage) c[2];
                if (m instanceof ZIMTextMessage) ((ZIMTextMessage) m).message = ((ZIMTextMessage) message).message;
                if (m instanceof ZIMCustomMessage) { ((ZIMCustomMessage) m).message = ((ZIMCustomMessage) message).message; ((ZIMCustomMessage) m).searchedContent = ((ZIMCustomMessage) message).searchedContent; }
                m.extendedData = message.extendedData;
                m.editedTime = now;
                m.editorUserID = userID;
                User holder = (User) c[0];
                if (holder != x[0]) s.emit(holder.info.userID, (h, z) -> h.onMessageEdited(z, new ArrayList<>(List.of(m))));
            }
            return own;
        }, callback);
    }

    private ArrayList<ZIMMessage> history(String conversationID, ZIMConversationType type) {
        User u = me();
        Conv c = u.convs.get(ZIMServer.key(conversationID, type));
        return c == null ? new ArrayList<>() : c.messages;
    }

    /** Newest first by default (reverse: oldest first), from the next message on; each page in time order. */
    public void queryHistoryMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback) {
        call(new ArrayList<ZIMMessage>(), () -> {
            ArrayList<ZIMMessage> all = history(conversationID, conversationType), out = new ArrayList<>();
            int count = config == null || config.count <= 0 ? Integer.MAX_VALUE : config.count;
            ZIMMessage next = config == null ? null : config.nextMessage;
            boolean reverse = config != null && config.reverse;
            for (int i = 0; i < all.size() && out.size() < count; i++) {
                ZIMMessage m = all.get(reverse ? i : all.size() - 1 - i);
                if (next != null && next.orderKey != 0 && (reverse ? m.orderKey <= next.orderKey : m.orderKey >= next.orderKey)) continue;
                out.add(m);
            }
            out.sort((a, b) -> Long.compare(a.orderKey, b.orderKey));
            return out;
        }, (r, e) -> callback.onMessageQueried(conversationID, conversationType, r, e));
    }

    public void queryMessages(List<Long> messageSeqs, String conversationID, ZIMConversationType conversationType, ZIMMessageQueriedCallback callback) {
        call(new ArrayList<ZIMMessage>(), () -> {
            ArrayList<ZIMMessage> out = new ArrayList<>();
            for (ZIMMessage m : history(conversationID, conversationType)) if (ZIMServer.list(messageSeqs).contains(m.messageSeq)) out.add(m);
            return out;
        }, (r, e) -> callback.onMessageQueried(conversationID, conversationType, r, e));
    }

    public void queryCombineMessageDetail(ZIMCombineMessage message, ZIMCombineMessageDetailQueriedCallback callback) {
        call(message, () -> {
            me();
            ArrayList<ZIMMessage> kids = Files.COMBINED.get(message == null ? null : message.combineID);
            check(kids != null, ZIMErrorCode.TARGET_DOES_NOT_EXIST, "no such combine message");
            message.messageList = new ArrayList<>();
            for (ZIMMessage k : kids) message.messageList.add(copy(k));
            return message;
        }, (r, e) -> callback.onCombineMessageDetailQueried(r, e));
    }

    private void deleted(User u, Conv c, ArrayList<ZIMMessage> gone, boolean all, ZIMMessageDeleteType type) {
        ZIMMessageDeletedInfo info = new ZIMMessageDeletedInfo();
        info.conversationID = c == null ? "" : c.id;
        info.conversationType = c == null ? ZIMConversationType.UNKNOWN : c.type;
        info.isDeleteConversationAllMessage = all;
        info.messageDeleteType = type;
        info.messageList = gone;
        s.emit(u.info.userID, (h, z) -> h.onMessageDeleted(z, info));
        if (c != null) convChanged(u, c, ZIMConversationEvent.UPDATED);
    }

    public void deleteMessages(ArrayList<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback) {
        // The config is not read: only the caller's copies are removed. Other holders keep theirs
        // and are not told.
        call(null, () -> {
            User u = me();
            Conv c = conv(u, conversationID, conversationType, false);
            ArrayList<ZIMMessage> gone = new ArrayList<>();
            for (ZIMMessage m : ZIMServer.list(messageList))
                for (ZIMMessage x : new ArrayList<>(c.messages))
                    if ((m.messageID != 0 && x.messageID == m.messageID) || (m.localMessageID != 0 && x.localMessageID == m.localMessageID)) { c.messages.remove(x); gone.add(x); }
            check(!gone.isEmpty(), ZIMErrorCode.TARGET_DOES_NOT_EXIST, "no such message");
            deleted(u, c, gone, false, ZIMMessageDeleteType.MESSAGE_LIST_DELETED);
            return null;
        }, (r, e) -> callback.onMessageDeleted(conversationID, conversationType, e));
    }

    public void deleteAllMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback) {
        call(null, () -> {
            User u = me();
            Conv c = conv(u, conversationID, conversationType, false);
            ArrayList<ZIMMessage> gone = new ArrayList<>(c.messages);
            c.messages.clear();
            c.unread = 0;
            deleted(u, c, gone, true, ZIMMessageDeleteType.CONVERSATION_ALL_MESSAGES_DELETED);
            return null;
        }, (r, e) -> callback.onMessageDeleted(conversationID, conversationType, e));
    }

    public void deleteAllConversationMessages(ZIMMessageDeleteConfig config, ZIMConversationMessagesAllDeletedCallback callback) {
        call(null, () -> {
            User u = me();
            for (Conv c : u.convs.values()) { c.messages.clear(); c.unread = 0; c.mentions.clear(); }
            deleted(u, null, new ArrayList<>(), true, ZIMMessageDeleteType.ALL_CONVERSATION_MESSAGES_DELETED);
            s.emit(u.info.userID, (h, z) -> h.onConversationTotalUnreadMessageCountUpdated(z, 0));
            return null;
        }, (r, e) -> callback.onConversationMessagesAllDeleted(e));
    }

    /** The sender, or a group's owner or admin, revokes; every copy becomes a revoke message, and the replies to it hear that it is gone. */
    public void revokeMessage(ZIMMessage message, ZIMMessageRevokeConfig config, ZIMMessageRevokedCallback callback) {
        call(message, () -> {
            Object[] x = mine(message);
            ZIMMessage own = (ZIMMessage) x[2];
            check(own.type != ZIMMessageType.REVOKE, ZIMErrorCode.MESSAGE_HAS_BEEN_REVOKED, "already revoked");
            boolean admin = false;
            if (own.conversationType == ZIMConversationType.GROUP && s.groups.containsKey(own.conversationID)) {
                ZIMGroupMemberInfo m = s.groups.get(own.conversationID).members.get(userID);
                admin = m != null && m.memberRole != 3;
            }
            check(own.senderUserID.equals(userID) || admin, ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY, "only the sender revokes");
            long now = s.now();
            ZIMRevokeMessage mineRevoked = null;
            for (Object[] c : copies(own.messageID)) {
                ZIMMessage m = (ZIMMessage) c[2];
                ZIMRevokeMessage r = new ZIMRevokeMessage();
                for (java.lang.reflect.Field f : ZIMMessage.class.getFields()) {
                    if (f.getName().equals("type") || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                    try { f.set(r, f.get(m)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
                }
                r.revokeType = ZIMRevokeType.TWO_WAY;
                r.revokeStatus = own.senderUserID.equals(userID) ? ZIMMessageRevokeStatus.SELF_REVOKE : ZIMMessageRevokeStatus.SYSTEM_REVOKE;
                r.revokeTimestamp = now;
                r.operatedUserID = userID;
                r.revokeExtendedData = config == null || config.revokeExtendedData == null ? "" : config.revokeExtendedData;
                r.originalMessageType = m.type;
                r.originalTextMessageContent = m instanceof ZIMTextMessage ? ((ZIMTextMessage) m).message : "";
                ((Conv) c[1]).messages.set((Integer) c[3], r);
                User holder = (User) c[0];
                if (holder == x[0]) mineRevoked = r;
                else s.emit(holder.info.userID, (h, z) -> h.onMessageRevokeReceived(z, new ArrayList<>(List.of(r))));
            }
            for (User u : s.users.values())
                for (Conv c : u.convs.values())
                    for (ZIMMessage m : c.messages)
                        if (m.repliedInfo != null && m.repliedInfo.messageID == own.messageID) {
                            m.repliedInfo.state = ZIMMessageRepliedInfoState.DELETED;
                            s.emit(u.info.userID, (h, z) -> h.onMessageRepliedInfoChanged(z, new ArrayList<>(List.of(m))));
                        }
            return mineRevoked;
        }, (r, e) -> callback.onMessageRevoked(r, e));
    }

    public void insertMessageToLocalDB(ZIMMessage message, String conversationID, ZIMConversationType conversationType, String senderUserID, ZIMMessageInsertedCallback callback) {
        call(message, () -> {
            User u = me();
            check(message != null && conversationID != null && !conversationID.isEmpty() && conversationType != ZIMConversationType.UNKNOWN, ZIMErrorCode.PARAM_INVALID, "no message or conversation");
            message.conversationID = conversationID;
            message.conversationType = conversationType;
            message.senderUserID = senderUserID == null ? "" : senderUserID;
            message.direction = u.info.userID.equals(senderUserID) ? ZIMMessageDirection.SEND : ZIMMessageDirection.RECEIVE;
            message.sentStatus = ZIMMessageSentStatus.SUCCESS;
            message.receiptStatus = ZIMMessageReceiptStatus.NONE;
            message.isUserInserted = true;
            message.localMessageID = s.id();
            message.timestamp = message.orderKey = s.now();
            Conv c = conv(u, conversationID, conversationType, true);
            c.messages.add(message);
            c.orderKey = message.orderKey;
            convChanged(u, c, c.messages.size() == 1 ? ZIMConversationEvent.ADDED : ZIMConversationEvent.UPDATED);
            return message;
        }, (r, e) -> callback.onMessageInserted(r, e));
    }

    public void updateMessageLocalExtendedData(String localExtendedData, ZIMMessage message, ZIMMessageLocalExtendedDataUpdatedCallback callback) {
        call(message, () -> {
            ZIMMessage own = (ZIMMessage) mine(message)[2];
            own.localExtendedData = localExtendedData == null ? "" : localExtendedData;
            if (message != own) message.localExtendedData = own.localExtendedData;
            return own;
        }, (r, e) -> callback.onMessageExtendedDataUpdated(r, e));
    }

    public void downloadMediaFile(ZIMMediaMessage message, ZIMMediaFileType fileType, ZIMMediaDownloadedCallback callback) {
        downloadMediaFile(message, fileType, new ZIMMediaDownloadConfig(), callback);
    }

    /** Writes the file kept on the server into the cache folder and points the message at it; a multiple message, its item at messageInfoIndex. */
    public void downloadMediaFile(ZIMMessage message, ZIMMediaFileType fileType, ZIMMediaDownloadConfig config, ZIMMediaDownloadedCallback callback) {
        call(message, () -> {
            me();
            check(message instanceof ZIMMediaMessage || message instanceof ZIMMultipleMessage, ZIMErrorCode.PARAM_INVALID, "no media message");
            ArrayList<ZIMMessageLiteInfo> items = message instanceof ZIMMultipleMessage ? ((ZIMMultipleMessage) message).messageInfoList : null;
            int index = config == null ? 0 : config.messageInfoIndex;
            check(items == null || (index >= 0 && index < items.size() && items.get(index) instanceof ZIMMediaMessageLiteInfo), ZIMErrorCode.PARAM_INVALID, "no media item at " + index);
            ZIMMediaMessage media = items == null ? (ZIMMediaMessage) message : media(items.get(index));
            byte[] data = files.get(media.fileDownloadUrl);
            check(data != null, ZIMErrorCode.FILE_DOWNLOAD_FAILED, "no file on the server at " + media.fileDownloadUrl);
            File dir = new File(cacheDir(), media.fileDownloadUrl.replace("zim://files/", "")).getParentFile();
            dir.mkdirs();
            File f = new File(dir, (fileType == null ? "" : fileType.name().toLowerCase() + "-") + media.fileName);
            try { java.nio.file.Files.write(f.toPath(), data); } catch (java.io.IOException e) { throw new Fail(ZIMErrorCode.FILE_DOWNLOAD_FAILED, e.toString()); }
            String p = f.getAbsolutePath();
            if (fileType == ZIMMediaFileType.THUMBNAIL && media instanceof ZIMImageMessage) ((ZIMImageMessage) media).thumbnailLocalPath = p;
            else if (fileType == ZIMMediaFileType.LARGE_IMAGE && media instanceof ZIMImageMessage) ((ZIMImageMessage) media).largeImageLocalPath = p;
            else if (fileType == ZIMMediaFileType.VIDEO_FIRST_FRAME && media instanceof ZIMVideoMessage) ((ZIMVideoMessage) media).videoFirstFrameLocalPath = p;
            else media.fileLocalPath = p;
            if (items != null) same(media, items.get(index));
            long n = data.length;
            // A single report at the full size replaces the SDK's running download progress. For a
            // plain media message both progress overloads fire, the media one first; for a
            // multiple message only the ZIMMessage one fires. onMediaDownloaded below follows the
            // same rule.
            ZIMServer.post(() -> { if (media == message) callback.onMediaDownloadingProgress(media, n, n); callback.onMediaDownloadingProgress(message, n, n); });
            return message;
        }, (r, e) -> { if (r instanceof ZIMMediaMessage) callback.onMediaDownloaded((ZIMMediaMessage) r, e); callback.onMediaDownloaded(r, e); });
    }

    /** A multiple message's media item as a media message of its kind, whose fields it shares by name. */
    static ZIMMediaMessage media(ZIMMessageLiteInfo item) {
        try { return same(item, (ZIMMediaMessage) blank(item.getClass().getName().replace("LiteInfo", ""), item.type)); }
        catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    /** Copies the public fields of one object into the fields of the same name and type of another. */
    static <T> T same(Object from, T to) {
        for (java.lang.reflect.Field f : from.getClass().getFields())
            for (java.lang.reflect.Field t : to.getClass().getFields())
                if (t.getName().equals(f.getName()) && t.getType() == f.getType() && !java.lang.reflect.Modifier.isFinal(t.getModifiers()))
                    try { t.set(to, f.get(from)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        return to;
    }

    // ---------------------------------------------------------------- receipts

    /** Readers of receipt messages and when each read, by message ID. */
    static final HashMap<Long, java.util.LinkedHashMap<String, Long>> READERS = new HashMap<>();

    ZIMMessageReceiptInfo receipt(ZIMMessage m, String holder, String viewer) {
        ZIMMessageReceiptInfo i = new ZIMMessageReceiptInfo();
        i.conversationID = convID(m, holder, viewer);
        i.conversationType = m.conversationType;
        i.messageID = m.messageID;
        java.util.Map<String, Long> read = READERS.getOrDefault(m.messageID, new java.util.LinkedHashMap<>());
        int others = Math.max(0, members(holder, m.conversationID, m.conversationType).size() - 1);
        i.readMemberCount = read.size();
        i.unreadMemberCount = Math.max(0, others - read.size());
        i.status = m.receiptStatus;
        i.isSelfOperated = read.containsKey(viewer);
        i.readTime = read.isEmpty() ? 0 : java.util.Collections.max(read.values());
        return i;
    }

    /** Marks messages as read by the caller; their senders hear it. */
    private ArrayList<Long> read(User u, List<ZIMMessage> list, boolean conversationWide) {
        ArrayList<Long> errors = new ArrayList<>();
        for (ZIMMessage m : list) {
            ArrayList<Object[]> cs = copies(m.messageID);
            ZIMMessage any = cs.isEmpty() ? null : (ZIMMessage) cs.get(0)[2];
            String holder = cs.isEmpty() ? null : ((User) cs.get(0)[0]).info.userID;
            if (any == null || any.receiptStatus == ZIMMessageReceiptStatus.NONE || any.senderUserID.equals(u.info.userID)) { errors.add(m.messageID); continue; }
            READERS.computeIfAbsent(m.messageID, k -> new java.util.LinkedHashMap<>()).putIfAbsent(u.info.userID, s.now());
            ZIMMessageReceiptInfo info = receipt(any, holder, any.senderUserID);
            info.status = info.unreadMemberCount == 0 ? ZIMMessageReceiptStatus.DONE : ZIMMessageReceiptStatus.PROCESSING;
            for (Object[] c : cs) ((ZIMMessage) c[2]).receiptStatus = info.status;
            s.emit(any.senderUserID, (h, z) -> {
                if (conversationWide) h.onConversationMessageReceiptChanged(z, new ArrayList<>(List.of(info)));
                else h.onMessageReceiptChanged(z, new ArrayList<>(List.of(info)));
            });
        }
        return errors;
    }

    public void sendMessageReceiptsRead(ArrayList<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsReadSentCallback callback) {
        call(new ArrayList<Long>(), () -> {
            User u = me();
            conv(u, conversationID, conversationType, false);
            return read(u, ZIMServer.list(messageList), false);
        }, (r, e) -> callback.onMessageReceiptsReadSent(conversationID, conversationType, r, e));
    }

    /** Peer conversations only: every receipt message from the other party is read. */
    public void sendConversationMessageReceiptRead(String conversationID, ZIMConversationType conversationType, ZIMConversationMessageReceiptReadSentCallback callback) {
        call(null, () -> {
            User u = me();
            check(conversationType == ZIMConversationType.PEER, ZIMErrorCode.PARAM_INVALID, "peer conversations only");
            Conv c = conv(u, conversationID, conversationType, false);
            ArrayList<ZIMMessage> todo = new ArrayList<>();
            for (ZIMMessage m : c.messages) if (m.direction == ZIMMessageDirection.RECEIVE && m.receiptStatus == ZIMMessageReceiptStatus.PROCESSING) todo.add(m);
            read(u, todo, true);
            return null;
        }, (r, e) -> callback.onConversationMessageReceiptReadSent(conversationID, conversationType, e));
    }

    public void queryMessageReceiptsInfo(ArrayList<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsInfoQueriedCallback callback) {
        ArrayList<Long> errors = new ArrayList<>();
        call(new ArrayList<ZIMMessageReceiptInfo>(), () -> {
            User u = me();
            Conv c = conv(u, conversationID, conversationType, false);
            ArrayList<ZIMMessageReceiptInfo> out = new ArrayList<>();
            for (ZIMMessage m : ZIMServer.list(messageList)) {
                ZIMMessage own = null;
                for (ZIMMessage x : c.messages) if (x.messageID == m.messageID) own = x;
                if (own == null || own.receiptStatus == ZIMMessageReceiptStatus.NONE) errors.add(m.messageID);
                else out.add(receipt(own, u.info.userID, u.info.userID));
            }
            return out;
        }, (r, e) -> callback.onMessageReceiptsInfoQueried(r, errors, e));
    }

    private void receiptMembers(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, boolean read, ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        call(new Page<ZIMGroupMemberInfo>(), () -> {
            ZIMMessage own = (ZIMMessage) mine(message)[2];
            Group g = s.groups.get(groupID);
            check(g != null && own.conversationType == ZIMConversationType.GROUP && own.conversationID.equals(groupID), ZIMErrorCode.PARAM_INVALID, "not a message of group " + groupID);
            check(own.receiptStatus != ZIMMessageReceiptStatus.NONE, ZIMErrorCode.PARAM_INVALID, "not a receipt message");
            java.util.Map<String, Long> readers = READERS.getOrDefault(own.messageID, new java.util.LinkedHashMap<>());
            ArrayList<ZIMGroupMemberInfo> all = new ArrayList<>();
            for (ZIMGroupMemberInfo m : g.members.values())
                if (!m.userID.equals(own.senderUserID) && readers.containsKey(m.userID) == read) all.add(member(m));
            return new Page<>(all, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count);
        }, (r, e) -> callback.onGroupMessageReceiptMemberListQueried(groupID, r.list, (int) r.next, e));
    }

    public void queryGroupMessageReceiptReadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        receiptMembers(message, groupID, config, true, callback);
    }

    public void queryGroupMessageReceiptUnreadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        receiptMembers(message, groupID, config, false, callback);
    }

    // ---------------------------------------------------------------- reactions, replies, pins

    /** Users of each reaction, by message ID and reaction type. */
    static final HashMap<Long, java.util.LinkedHashMap<String, java.util.LinkedHashSet<String>>> REACTIONS = new HashMap<>();

    static ZIMMessageReaction reaction(ZIMMessage m, String type, String viewer) {
        ZIMMessageReaction r = new ZIMMessageReaction();
        r.conversationID = m.conversationID;
        r.conversationType = m.conversationType;
        r.messageID = m.messageID;
        r.reactionType = type;
        java.util.Set<String> users = REACTIONS.getOrDefault(m.messageID, new java.util.LinkedHashMap<>()).getOrDefault(type, new java.util.LinkedHashSet<>());
        r.totalCount = users.size();
        r.isSelfIncluded = users.contains(viewer);
        for (String id : users) { ZIMMessageReactionUserInfo ui = new ZIMMessageReactionUserInfo(); ui.userID = id; r.userList.add(ui); }
        return r;
    }

    private ZIMMessageReaction react(String reactionType, ZIMMessage message, boolean add) {
        Object[] x = mine(message);
        ZIMMessage own = (ZIMMessage) x[2];
        check(reactionType != null && !reactionType.isEmpty(), ZIMErrorCode.PARAM_INVALID, "no reaction type");
        java.util.LinkedHashMap<String, java.util.LinkedHashSet<String>> byType = REACTIONS.computeIfAbsent(own.messageID, k -> new java.util.LinkedHashMap<>());
        java.util.LinkedHashSet<String> users = byType.computeIfAbsent(reactionType, k -> new java.util.LinkedHashSet<>());
        check(add ? users.add(userID) : users.remove(userID), add ? ZIMErrorCode.MESSAGE_REACTION_TYPE_EXISTED : ZIMErrorCode.PARAM_INVALID, add ? "already reacted" : "no such reaction");
        if (users.isEmpty()) byType.remove(reactionType);
        for (Object[] c : copies(own.messageID)) {
            ZIMMessage m = (ZIMMessage) c[2];
            String holder = ((User) c[0]).info.userID;
            m.reactions = new ArrayList<>();
            for (String t : byType.keySet()) m.reactions.add(reaction(m, t, holder));
            ZIMMessageReaction changed = reaction(m, reactionType, holder);
            s.emit(holder, (h, z) -> h.onMessageReactionsChanged(z, new ArrayList<>(List.of(changed))));
        }
        return reaction(own, reactionType, userID);
    }

    public void addMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionAddedCallback callback) {
        call(new ZIMMessageReaction(), () -> react(reactionType, message, true), (r, e) -> callback.onMessageReactionAdded(r, e));
    }

    public void deleteMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionDeletedCallback callback) {
        call(new ZIMMessageReaction(), () -> react(reactionType, message, false), (r, e) -> callback.onMessageReactionDeleted(r, e));
    }

    public void queryMessageReactionUserList(ZIMMessage message, ZIMMessageReactionUserQueryConfig config, ZIMMessageReactionUserListQueriedCallback callback) {
        String type = config == null || config.reactionType == null ? "" : config.reactionType;
        int[] total = {0};
        call(new Page<ZIMMessageReactionUserInfo>(), () -> {
            ZIMMessageReaction r = reaction((ZIMMessage) mine(message)[2], type, userID);
            total[0] = r.totalCount;
            return new Page<>(r.userList, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count);
        }, (r, e) -> callback.onMessageReactionUserListQueried(message, r.list, type, r.next, total[0], e));
    }

    public void queryMessageRepliedList(ZIMMessage message, ZIMMessageRepliedListQueryConfig config, ZIMMessageRepliedListQueriedCallback callback) {
        ZIMMessageRootRepliedInfo root = new ZIMMessageRootRepliedInfo();
        call(new Page<ZIMMessage>(), () -> {
            Object[] x = mine(message);
            ZIMMessage own = (ZIMMessage) x[2];
            root.message = own; root.senderUserID = own.senderUserID; root.sentTime = own.timestamp;
            root.state = own.type == ZIMMessageType.REVOKE ? ZIMMessageRepliedInfoState.DELETED : ZIMMessageRepliedInfoState.NORMAL;
            ArrayList<ZIMMessage> replies = new ArrayList<>();
            for (ZIMMessage m : ((Conv) x[1]).messages) if (m.repliedInfo != null && m.repliedInfo.messageID == own.messageID) replies.add(m);
            root.repliedCount = replies.size();
            return new Page<>(replies, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count);
        }, (r, e) -> callback.onMessageRepliedListQueried(r.list, r.next, root, e));
    }

    public void pinMessage(ZIMMessage message, boolean isPinned, ZIMMessagePinnedCallback callback) {
        call(null, () -> {
            ZIMMessage own = (ZIMMessage) mine(message)[2];
            check(isPinned || own.pinnedTime != 0, ZIMErrorCode.MESSAGE_IS_NOT_PINNED, "the message is not pinned");
            long now = s.now();
            for (Object[] c : copies(own.messageID)) {
                ZIMMessage m = (ZIMMessage) c[2];
                m.pinnedTime = isPinned ? now : 0;
                m.pinnedUserID = isPinned ? userID : "";
                ZIMMessagePinStatusChangeInfo info = new ZIMMessagePinStatusChangeInfo();
                info.message = m;
                info.pinStatus = isPinned ? ZIMMessagePinStatus.PINNED : ZIMMessagePinStatus.NOT_PINNED;
                s.emit(((User) c[0]).info.userID, (h, z) -> h.onMessagePinStatusChanged(z, new ArrayList<>(List.of(info))));
            }
            message.pinnedTime = own.pinnedTime;
            message.pinnedUserID = own.pinnedUserID;
            return null;
        }, (r, e) -> callback.onMessagePinned(e));
    }

    public void queryPinnedMessageList(String conversationID, ZIMConversationType conversationType, ZIMPinnedMessageListQueriedCallback callback) {
        call(new ArrayList<ZIMMessage>(), () -> {
            ArrayList<ZIMMessage> out = new ArrayList<>();
            for (ZIMMessage m : history(conversationID, conversationType)) if (m.pinnedTime != 0) out.add(m);
            return out;
        }, (r, e) -> callback.onPinnedMessageListQueried(r, e));
    }

    // ---------------------------------------------------------------- local search

    static String text(ZIMMessage m) {
        if (m instanceof ZIMTextMessage) return ((ZIMTextMessage) m).message;
        if (m instanceof ZIMCustomMessage) return ((ZIMCustomMessage) m).searchedContent;
        if (m instanceof ZIMMediaMessage) return ((ZIMMediaMessage) m).fileName;
        if (m instanceof ZIMCombineMessage) return ((ZIMCombineMessage) m).title + " " + ((ZIMCombineMessage) m).summary;
        return "";
    }

    static boolean matches(ZIMMessage m, ArrayList<String> keywords, ArrayList<ZIMMessageType> types, ArrayList<Integer> subTypes, ArrayList<String> senders, long start, long end) {
        String t = text(m) == null ? "" : text(m);
        for (String k : keywords) if (k != null && !t.contains(k)) return false;
        if (!types.isEmpty() && !types.contains(m.type)) return false;
        if (!subTypes.isEmpty() && !(m instanceof ZIMCustomMessage && subTypes.contains(((ZIMCustomMessage) m).subType))) return false;
        if (!senders.isEmpty() && !senders.contains(m.senderUserID)) return false;
        return (start <= 0 || m.timestamp >= start) && (end <= 0 || m.timestamp <= end);
    }

    /** Matching messages, newest first (ascending order: oldest first), after the next message; the next message is empty at the end. */
    private Object[] search(List<ZIMMessage> all, ZIMMessageSearchConfig c) {
        ArrayList<ZIMMessage> found = new ArrayList<>();
        for (ZIMMessage m : all) if (matches(m, c.keywords, c.messageTypes, c.subMessageTypes, c.senderUserIDs, c.startTime, c.endTime)) found.add(m);
        boolean asc = c.order == ZIMMessageOrder.ASCENDING;
        found.sort((a, b) -> asc ? Long.compare(a.orderKey, b.orderKey) : Long.compare(b.orderKey, a.orderKey));
        if (c.nextMessage != null && c.nextMessage.orderKey != 0)
            found.removeIf(m -> asc ? m.orderKey <= c.nextMessage.orderKey : m.orderKey >= c.nextMessage.orderKey);
        int count = c.count <= 0 ? found.size() : Math.min(c.count, found.size());
        ArrayList<ZIMMessage> page = new ArrayList<>(found.subList(0, count));
        ZIMMessage next = count < found.size() ? page.get(page.size() - 1) : new ZIMMessage(ZIMMessageType.UNKNOWN);
        return new Object[]{page, next};
    }

    @SuppressWarnings("unchecked")
    public void searchLocalMessages(String conversationID, ZIMConversationType conversationType, ZIMMessageSearchConfig config, ZIMMessagesSearchedCallback callback) {
        call(new Object[]{new ArrayList<ZIMMessage>(), new ZIMMessage(ZIMMessageType.UNKNOWN)},
                () -> search(history(conversationID, conversationType), config == null ? new ZIMMessageSearchConfig() : config),
                (r, e) -> callback.onMessagesSearched(conversationID, conversationType, (ArrayList<ZIMMessage>) r[0], (ZIMMessage) r[1], e));
    }

    @SuppressWarnings("unchecked")
    public void searchGlobalLocalMessages(ZIMMessageSearchConfig config, ZIMMessagesGlobalSearchedCallback callback) {
        call(new Object[]{new ArrayList<ZIMMessage>(), new ZIMMessage(ZIMMessageType.UNKNOWN)}, () -> {
            ArrayList<ZIMMessage> all = new ArrayList<>();
            for (Conv c : me().convs.values()) all.addAll(c.messages);
            return search(all, config == null ? new ZIMMessageSearchConfig() : config);
        }, (r, e) -> callback.onMessagesGlobalSearched((ArrayList<ZIMMessage>) r[0], (ZIMMessage) r[1], e));
    }

    public void searchLocalConversations(ZIMConversationSearchConfig config, ZIMConversationsSearchedCallback callback) {
        ZIMConversationSearchConfig c = config == null ? new ZIMConversationSearchConfig() : config;
        call(new Page<ZIMConversationSearchInfo>(), () -> {
            ArrayList<ZIMConversationSearchInfo> all = new ArrayList<>();
            ArrayList<Conv> convs = new ArrayList<>(me().convs.values());
            convs.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
            for (Conv v : convs) {
                ArrayList<ZIMMessage> found = new ArrayList<>();
                for (int i = v.messages.size() - 1; i >= 0; i--)
                    if (matches(v.messages.get(i), c.keywords, c.messageTypes, c.subMessageTypes, c.senderUserIDs, c.startTime, c.endTime)) found.add(v.messages.get(i));
                if (found.isEmpty()) continue;
                ZIMConversationSearchInfo info = new ZIMConversationSearchInfo();
                info.conversationID = v.id; info.conversationType = v.type; info.totalMessageCount = found.size();
                info.messageList.addAll(found.subList(0, c.conversationMessageCount <= 0 ? found.size() : Math.min(found.size(), c.conversationMessageCount)));
                all.add(info);
            }
            return new Page<>(all, c.nextFlag, c.totalConversationCount);
        }, (r, e) -> callback.onConversationsSearched(r.list, (int) r.next, e));
    }

    // ---------------------------------------------------------------- export and import

    private File backup(String folderPath) {
        check(folderPath != null && !folderPath.isEmpty(), ZIMErrorCode.PARAM_INVALID, "no folder");
        return new File(folderPath, "zim-messages-" + userID + ".json");
    }

    /** Writes the caller's stored messages (their plain fields) to a file in the folder. */
    public void exportLocalMessages(String folderPath, ZIMMessageExportConfig config, ZIMMessageExportedCallback callback) {
        call(null, () -> {
            User u = me();
            File f = backup(folderPath);
            org.json.JSONArray out = new org.json.JSONArray();
            int total = 0, done = 0;
            for (Conv c : u.convs.values()) total += c.messages.size();
            try {
                for (Conv c : u.convs.values())
                    for (ZIMMessage m : c.messages) {
                        JSONObject o = new JSONObject().put("class", m.getClass().getName()).put("holderConversationID", c.id);
                        for (java.lang.reflect.Field fd : m.getClass().getFields()) {
                            Object v = fd.get(m);
                            if (v instanceof String || v instanceof Number || v instanceof Boolean) o.put(fd.getName(), v);
                            else if (v instanceof Enum) o.put(fd.getName(), ((Enum<?>) v).name());
                        }
                        out.put(o);
                        long d = ++done, t = total;
                        ZIMServer.post(() -> callback.onMessageExportingProgress(d, t));
                    }
                f.getParentFile().mkdirs();
                java.nio.file.Files.write(f.toPath(), new JSONObject().put("userID", u.info.userID).put("messages", out).toString().getBytes("UTF-8"));
            } catch (Exception e) {
                throw new Fail(ZIMErrorCode.CACHE_FILE_EXPORT_FAILED, e.toString());
            }
            return null;
        }, (r, e) -> callback.onMessageExported(e));
    }

    /** Reads back what exportLocalMessages wrote for the same user; messages already stored are skipped. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void importLocalMessages(String folderPath, ZIMMessageImportConfig config, ZIMMessageImportedCallback callback) {
        call(null, () -> {
            User u = me();
            File f = backup(folderPath);
            check(f.isFile(), ZIMErrorCode.CACHE_FILE_OPEN_FAILED, "no backup of " + userID + " in " + folderPath);
            try {
                JSONObject root = new JSONObject(new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8"));
                check(root.getString("userID").equals(userID), ZIMErrorCode.CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF, "the backup is another user's");
                org.json.JSONArray list = root.getJSONArray("messages");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    ZIMMessage m = blank(o.getString("class"), ZIMMessageType.valueOf(o.getString("type")));
                    for (java.lang.reflect.Field fd : m.getClass().getFields()) {
                        if (!o.has(fd.getName())) continue;
                        Class<?> t = fd.getType();
                        Object v = o.get(fd.getName());
                        if (t.isEnum()) fd.set(m, Enum.valueOf((Class<? extends Enum>) t, (String) v));
                        else if (t == long.class) fd.setLong(m, ((Number) v).longValue());
                        else if (t == int.class) fd.setInt(m, ((Number) v).intValue());
                        else if (t == boolean.class) fd.setBoolean(m, (Boolean) v);
                        else if (t == String.class) fd.set(m, v);
                    }
                    Conv c = conv(u, o.getString("holderConversationID"), m.conversationType, true);
                    boolean known = false;
                    for (ZIMMessage x : c.messages) known |= x.localMessageID == m.localMessageID && x.messageID == m.messageID;
                    if (!known) { c.messages.add(m); c.messages.sort((a, b) -> Long.compare(a.orderKey, b.orderKey)); c.orderKey = Math.max(c.orderKey, m.orderKey); }
                    long d = i + 1, t = list.length();
                    ZIMServer.post(() -> callback.onMessageImportingProgress(d, t));
                }
            } catch (Fail e) {
                throw e;
            } catch (Exception e) {
                throw new Fail(ZIMErrorCode.CACHE_FILE_IMPORT_FAILED, e.toString());
            }
            return null;
        }, (r, e) -> callback.onMessageImported(e));
    }

    /** A message of the class, built through its constructor with empty arguments. */
    static ZIMMessage blank(String className, ZIMMessageType type) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> k = Class.forName(className).getDeclaredConstructors()[0];
        Object[] args = new Object[k.getParameterCount()];
        Class<?>[] types = k.getParameterTypes();
        for (int i = 0; i < args.length; i++) args[i] = types[i] == int.class ? (Object) 0 : types[i] == long.class ? (Object) 0L : types[i] == ZIMMessageType.class ? type : null;
        return (ZIMMessage) k.newInstance(args);
    }

    // ---------------------------------------------------------------- rooms

    /** Attribute changes of an open batch, per room, sent once when the batch ends. */
    private final HashMap<String, ArrayList<ZIMRoomAttributesUpdateInfo>> batches = new HashMap<>();

    Room room(String roomID, boolean member) {
        Room r = s.rooms.get(roomID);
        if (r == null) throw new Fail(ZIMErrorCode.ROOM_DOES_NOT_EXIST, "no room " + roomID);
        if (member && !r.members.contains(userID)) throw new Fail(ZIMErrorCode.USER_IS_NOT_IN_THE_ROOM, "not in room " + roomID);
        return r;
    }

    static ZIMRoomFullInfo full(Room r) {
        ZIMRoomFullInfo f = new ZIMRoomFullInfo();
        f.baseInfo.roomID = r.info.roomID;
        f.baseInfo.roomName = r.info.roomName;
        return f;
    }

    private void roomState(String roomID, ZIMRoomState state, ZIMRoomEvent event) {
        s.emit(userID, (h, z) -> h.onRoomStateChanged(z, state, event, new JSONObject(), roomID));
    }

    private Room enter(User u, ZIMRoomInfo info, ZIMRoomAdvancedConfig config, boolean create, boolean mayExist, ZIMRoomEvent event) {
        check(info != null && info.roomID != null && !info.roomID.isEmpty(), ZIMErrorCode.PARAM_INVALID, "no roomID");
        Room r = s.rooms.get(info.roomID);
        if (r == null) {
            check(create, ZIMErrorCode.ROOM_DOES_NOT_EXIST, "no room " + info.roomID);
            s.rooms.put(info.roomID, r = new Room());
            r.info.roomID = info.roomID;
            r.info.roomName = info.roomName == null ? "" : info.roomName;
            if (config != null && config.roomAttributes != null) r.attributes.putAll(config.roomAttributes);
        } else check(mayExist, ZIMErrorCode.THE_ROOM_ALREADY_EXISTS, "room exists: " + info.roomID);
        if (r.members.add(u.info.userID)) {
            ArrayList<ZIMUserInfo> joined = new ArrayList<>(List.of(ZIMServer.copy(u.info)));
            for (String id : r.members) if (!id.equals(u.info.userID)) s.emit(id, (h, z) -> h.onRoomMemberJoined(z, joined, info.roomID));
        }
        roomState(info.roomID, ZIMRoomState.CONNECTED, event);
        return r;
    }

    void leave(User u, Room r) {
        check(r.members.remove(u.info.userID), ZIMErrorCode.USER_IS_NOT_IN_THE_ROOM, "not in room " + r.info.roomID);
        r.memberAttributes.remove(u.info.userID);
        ZIMRoomAttributesUpdateInfo dropped = new ZIMRoomAttributesUpdateInfo();
        dropped.action = ZIMRoomAttributesUpdateAction.DELETE;
        for (String k : new ArrayList<>(r.dropOnLeave))
            if (u.info.userID.equals(r.owners.get(k))) { r.attributes.remove(k); r.owners.remove(k); r.dropOnLeave.remove(k); dropped.roomAttributes.put(k, ""); }
        if (!dropped.roomAttributes.isEmpty()) for (String id : r.members) s.emit(id, (h, z) -> h.onRoomAttributesUpdated(z, dropped, r.info.roomID));
        ArrayList<ZIMUserInfo> left = new ArrayList<>(List.of(ZIMServer.copy(u.info)));
        for (String id : r.members) s.emit(id, (h, z) -> h.onRoomMemberLeft(z, left, r.info.roomID));
        s.emit(u.info.userID, (h, z) -> h.onRoomStateChanged(z, ZIMRoomState.DISCONNECTED, ZIMRoomEvent.ACTIVE_LEAVE, new JSONObject(), r.info.roomID));
        if (r.members.isEmpty()) s.rooms.remove(r.info.roomID);
    }

    /** On logout, the user's last session takes it out of its rooms. */
    ArrayList<String> leaveRooms(User u) {
        ArrayList<String> ids = new ArrayList<>();
        if (u.sessions.size() > 1) return ids;
        for (Room r : new ArrayList<>(s.rooms.values())) if (r.members.contains(u.info.userID)) { leave(u, r); ids.add(r.info.roomID); }
        return ids;
    }

    public void createRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomCreatedCallback callback) {
        call(new ZIMRoomFullInfo(), () -> full(enter(me(), roomInfo, config, true, false, ZIMRoomEvent.ACTIVE_CREATE)), (r, e) -> callback.onRoomCreated(r, e));
    }

    public void enterRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomEnteredCallback callback) {
        call(new ZIMRoomFullInfo(), () -> full(enter(me(), roomInfo, config, true, true, ZIMRoomEvent.ACTIVE_ENTER)), (r, e) -> callback.onRoomEntered(r, e));
    }

    public void joinRoom(String roomID, ZIMRoomJoinedCallback callback) {
        ZIMRoomInfo info = new ZIMRoomInfo();
        info.roomID = roomID;
        call(new ZIMRoomFullInfo(), () -> full(enter(me(), info, null, false, true, ZIMRoomEvent.ACTIVE_ENTER)), (r, e) -> callback.onRoomJoined(r, e));
    }

    public void switchRoom(String fromRoomID, ZIMRoomInfo toRoomInfo, boolean isCreateWhenRoomNotExisted, ZIMRoomAdvancedConfig config, ZIMRoomSwitchedCallback callback) {
        call(new ZIMRoomFullInfo(), () -> {
            User u = me();
            Room from = room(fromRoomID, true);
            check(toRoomInfo != null && (isCreateWhenRoomNotExisted || s.rooms.containsKey(toRoomInfo.roomID)), ZIMErrorCode.ROOM_DOES_NOT_EXIST, "no target room");
            leave(u, from);
            return full(enter(u, toRoomInfo, config, isCreateWhenRoomNotExisted, true, ZIMRoomEvent.ACTIVE_SWITCH));
        }, (r, e) -> callback.onRoomSwitched(r, e));
    }

    public void leaveRoom(String roomID, ZIMRoomLeftCallback callback) {
        call(null, () -> { leave(me(), room(roomID, true)); return null; }, (r, e) -> callback.onRoomLeft(roomID, e));
    }

    public void leaveAllRoom(ZIMRoomAllLeftCallback callback) {
        call(new ArrayList<String>(), () -> {
            User u = me();
            ArrayList<String> ids = new ArrayList<>();
            for (Room r : new ArrayList<>(s.rooms.values())) if (r.members.contains(u.info.userID)) { leave(u, r); ids.add(r.info.roomID); }
            return ids;
        }, (r, e) -> callback.onRoomAllLeft(r, e));
    }

    static int flag(String nextFlag) {
        try { return nextFlag == null || nextFlag.isEmpty() ? 0 : Integer.parseInt(nextFlag); } catch (NumberFormatException e) { return 0; }
    }

    public void queryRoomMemberList(String roomID, ZIMRoomMemberQueryConfig config, ZIMRoomMemberQueriedCallback callback) {
        call(new Page<ZIMUserInfo>(), () -> {
            me();
            ArrayList<ZIMUserInfo> all = new ArrayList<>();
            for (String id : room(roomID, true).members) all.add(ZIMServer.copy(s.users.get(id).info));
            return new Page<>(all, config == null ? 0 : flag(config.nextFlag), config == null ? 0 : config.count);
        }, (r, e) -> callback.onRoomMemberQueried(roomID, r.list, r.next == 0 ? "" : String.valueOf(r.next), e));
    }

    public void queryRoomMembers(ArrayList<String> userIDs, String roomID, ZIMRoomMembersQueriedCallback callback) {
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        call(new ArrayList<ZIMRoomMemberInfo>(), () -> {
            me();
            Room r = room(roomID, true);
            ArrayList<ZIMRoomMemberInfo> out = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) {
                if (!r.members.contains(id)) { errors.add(errorUser(id, ZIMErrorCode.USER_IS_NOT_IN_THE_ROOM)); continue; }
                ZIMUserInfo i = s.users.get(id).info;
                ZIMRoomMemberInfo m = new ZIMRoomMemberInfo();
                m.userID = i.userID; m.userName = i.userName; m.userAvatarUrl = i.userAvatarUrl; m.userExtendedData = i.userExtendedData;
                out.add(m);
            }
            return out;
        }, (r, e) -> callback.onRoomMembersQueried(roomID, r, errors, e));
    }

    public void queryRoomOnlineMemberCount(String roomID, ZIMRoomOnlineMemberCountQueriedCallback callback) {
        call(0, () -> {
            me();
            int n = 0;
            for (String id : room(roomID, true).members) if (!s.users.get(id).sessions.isEmpty()) n++;
            return n;
        }, (r, e) -> callback.onRoomOnlineMemberCountQueried(roomID, r, e));
    }

    private void attributesChanged(Room r, ZIMRoomAttributesUpdateInfo info) {
        ArrayList<ZIMRoomAttributesUpdateInfo> batch = batches.get(r.info.roomID);
        if (batch != null) { batch.add(info); return; }
        for (String id : r.members) s.emit(id, (h, z) -> h.onRoomAttributesUpdated(z, info, r.info.roomID));
    }

    /** A key set by another member changes only with isForce; isUpdateOwner makes the caller its owner, isDeleteAfterOwnerLeft drops it when its owner leaves. */
    public void setRoomAttributes(HashMap<String, String> roomAttributes, String roomID, ZIMRoomAttributesSetConfig config, ZIMRoomAttributesOperatedCallback callback) {
        ZIMRoomAttributesSetConfig c = config == null ? new ZIMRoomAttributesSetConfig() : config;
        call(new ArrayList<String>(), () -> {
            me();
            Room r = room(roomID, true);
            check(roomAttributes != null && !roomAttributes.isEmpty(), ZIMErrorCode.PARAM_INVALID, "no attributes");
            ArrayList<String> errorKeys = new ArrayList<>();
            ZIMRoomAttributesUpdateInfo info = new ZIMRoomAttributesUpdateInfo();
            info.action = ZIMRoomAttributesUpdateAction.SET;
            for (String k : roomAttributes.keySet()) {
                String owner = r.owners.get(k);
                if (owner != null && !owner.equals(userID) && !c.isForce) { errorKeys.add(k); continue; }
                r.attributes.put(k, roomAttributes.get(k));
                if (owner == null || c.isUpdateOwner) r.owners.put(k, userID);
                if (c.isDeleteAfterOwnerLeft) r.dropOnLeave.add(k); else r.dropOnLeave.remove(k);
                info.roomAttributes.put(k, roomAttributes.get(k));
            }
            if (!info.roomAttributes.isEmpty()) attributesChanged(r, info);
            return errorKeys;
        }, (r, e) -> callback.onRoomAttributesOperated(roomID, r, e));
    }

    public void deleteRoomAttributes(List<String> keys, String roomID, ZIMRoomAttributesDeleteConfig config, ZIMRoomAttributesOperatedCallback callback) {
        call(new ArrayList<String>(), () -> {
            me();
            Room r = room(roomID, true);
            ArrayList<String> errorKeys = new ArrayList<>();
            ZIMRoomAttributesUpdateInfo info = new ZIMRoomAttributesUpdateInfo();
            info.action = ZIMRoomAttributesUpdateAction.DELETE;
            boolean force = config != null && config.isForce;
            for (String k : ZIMServer.list(keys)) {
                String owner = r.owners.get(k);
                if (!r.attributes.containsKey(k) || (owner != null && !owner.equals(userID) && !force)) errorKeys.add(k);
                else { r.attributes.remove(k); r.owners.remove(k); r.dropOnLeave.remove(k); info.roomAttributes.put(k, ""); }
            }
            if (!info.roomAttributes.isEmpty()) attributesChanged(r, info);
            return errorKeys;
        }, (r, e) -> callback.onRoomAttributesOperated(roomID, r, e));
    }

    /**
     * The config is not read. The batch opens only for a logged-in member of an existing room;
     * otherwise nothing happens and no error is given until endRoomAttributesBatchOperation fails
     * with ROOM_ATTRIBUTES_COMMON_ERROR.
     */
    public void beginRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperationConfig config) {
        if (userID != null && s.rooms.containsKey(roomID) && s.rooms.get(roomID).members.contains(userID)) batches.put(roomID, new ArrayList<>());
    }

    public void endRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperatedCallback callback) {
        call(null, () -> {
            me();
            Room r = room(roomID, true);
            ArrayList<ZIMRoomAttributesUpdateInfo> batch = batches.remove(roomID);
            check(batch != null, ZIMErrorCode.ROOM_ATTRIBUTES_COMMON_ERROR, "no batch was begun in " + roomID);
            if (!batch.isEmpty()) for (String id : r.members) s.emit(id, (h, z) -> h.onRoomAttributesBatchUpdated(z, batch, roomID));
            return null;
        }, (r, e) -> callback.onRoomAttributesBatchOperated(roomID, e));
    }

    public void queryRoomAllAttributes(String roomID, ZIMRoomAttributesQueriedCallback callback) {
        call(new HashMap<String, String>(), () -> { me(); return new HashMap<>(room(roomID, true).attributes); },
                (r, e) -> callback.onRoomAttributesQueried(roomID, r, e));
    }

    static ZIMRoomMemberAttributesInfo memberAttributes(Room r, String id) {
        ZIMRoomMemberAttributesInfo i = new ZIMRoomMemberAttributesInfo();
        i.userID = id;
        i.attributes = new HashMap<>(r.memberAttributes.getOrDefault(id, new HashMap<>()));
        return i;
    }

    public void setRoomMembersAttributes(HashMap<String, String> attributes, List<String> userIDs, String roomID, ZIMRoomMemberAttributesSetConfig config, ZIMRoomMembersAttributesOperatedCallback callback) {
        ArrayList<String> errorUsers = new ArrayList<>();
        call(new ArrayList<ZIMRoomMemberAttributesOperatedInfo>(), () -> {
            me();
            Room r = room(roomID, true);
            check(attributes != null && !attributes.isEmpty(), ZIMErrorCode.PARAM_INVALID, "no attributes");
            ArrayList<ZIMRoomMemberAttributesOperatedInfo> out = new ArrayList<>();
            ArrayList<ZIMRoomMemberAttributesUpdateInfo> updates = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) {
                if (!r.members.contains(id)) { errorUsers.add(id); continue; }
                r.memberAttributes.computeIfAbsent(id, k -> new HashMap<>()).putAll(attributes);
                ZIMRoomMemberAttributesOperatedInfo o = new ZIMRoomMemberAttributesOperatedInfo();
                o.attributesInfo = memberAttributes(r, id);
                out.add(o);
                ZIMRoomMemberAttributesUpdateInfo upd = new ZIMRoomMemberAttributesUpdateInfo();
                upd.attributesInfo = memberAttributes(r, id);
                updates.add(upd);
            }
            ZIMRoomOperatedInfo op = new ZIMRoomOperatedInfo();
            op.userID = userID;
            if (!updates.isEmpty()) for (String id : r.members) s.emit(id, (h, z) -> h.onRoomMemberAttributesUpdated(z, updates, op, roomID));
            return out;
        }, (r, e) -> callback.onRoomMembersAttributesOperated(roomID, r, errorUsers, e));
    }

    public void queryRoomMembersAttributes(List<String> userIDs, String roomID, ZIMRoomMembersAttributesQueriedCallback callback) {
        call(new ArrayList<ZIMRoomMemberAttributesInfo>(), () -> {
            me();
            Room r = room(roomID, true);
            ArrayList<ZIMRoomMemberAttributesInfo> out = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) if (r.members.contains(id)) out.add(memberAttributes(r, id));
            return out;
        }, (r, e) -> callback.onRoomMembersAttributesQueried(roomID, r, e));
    }

    public void queryRoomMemberAttributesList(String roomID, ZIMRoomMemberAttributesQueryConfig config, ZIMRoomMemberAttributesListQueriedCallback callback) {
        call(new Page<ZIMRoomMemberAttributesInfo>(), () -> {
            me();
            Room r = room(roomID, true);
            ArrayList<ZIMRoomMemberAttributesInfo> all = new ArrayList<>();
            for (String id : r.members) if (!r.memberAttributes.getOrDefault(id, new HashMap<>()).isEmpty()) all.add(memberAttributes(r, id));
            return new Page<>(all, config == null ? 0 : flag(config.nextFlag), config == null ? 0 : config.count);
        }, (r, e) -> callback.onRoomMemberAttributesListQueried(roomID, r.list, r.next == 0 ? "" : String.valueOf(r.next), e));
    }

    // ---------------------------------------------------------------- groups (roles: 1 owner, 2 admin, 3 member)

    Group group(String groupID, boolean member) {
        Group g = s.groups.get(groupID);
        if (g == null) throw new Fail(ZIMErrorCode.DOES_NOT_EXIST, "no group " + groupID);
        if (member && !g.members.containsKey(userID)) throw new Fail(ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP, "not a member of " + groupID);
        return g;
    }

    /** The caller's member entry, which must hold at most the given role number (1 owner, 2 admin). */
    ZIMGroupMemberInfo role(Group g, int atMost) {
        ZIMGroupMemberInfo m = g.members.get(userID);
        check(m != null && m.memberRole <= atMost, ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY, "not allowed by the member's role");
        return m;
    }

    ZIMGroupFullInfo full(Group g, String viewer) {
        ZIMGroupFullInfo f = new ZIMGroupFullInfo();
        f.baseInfo = copy(g.info);
        f.createTime = g.createTime;
        f.groupAlias = g.aliases.getOrDefault(viewer, "");
        f.groupAttributes = new HashMap<>(g.attributes);
        f.groupNotice = g.notice;
        f.maxMemberCount = g.maxMemberCount;
        f.mutedInfo = copy(g.mute);
        f.verifyInfo.joinMode = g.verify.joinMode; f.verifyInfo.inviteMode = g.verify.inviteMode; f.verifyInfo.beInviteMode = g.verify.beInviteMode;
        User u = s.users.get(viewer);
        Conv c = u == null ? null : u.convs.get(ZIMServer.key(g.info.groupID, ZIMConversationType.GROUP));
        if (c != null) f.notificationStatus = c.notification;
        return f;
    }

    static ZIMGroupInfo copy(ZIMGroupInfo i) {
        ZIMGroupInfo c = new ZIMGroupInfo();
        c.groupID = i.groupID; c.groupName = i.groupName; c.groupAvatarUrl = i.groupAvatarUrl;
        return c;
    }

    static ZIMGroupMuteInfo copy(ZIMGroupMuteInfo i) {
        ZIMGroupMuteInfo c = new ZIMGroupMuteInfo();
        c.mode = i.mode; c.expiredTime = i.expiredTime; c.roles.addAll(i.roles);
        return c;
    }

    /** A member entry with the user's current profile. */
    ZIMGroupMemberInfo member(ZIMGroupMemberInfo m) {
        ZIMGroupMemberInfo c = new ZIMGroupMemberInfo();
        ZIMUserInfo u = s.users.get(m.userID).info;
        c.userID = m.userID; c.userName = u.userName; c.userAvatarUrl = u.userAvatarUrl; c.userExtendedData = u.userExtendedData;
        c.memberNickname = m.memberNickname; c.memberRole = m.memberRole; c.muteExpiredTime = m.muteExpiredTime; c.groupEnterInfo = m.groupEnterInfo;
        return c;
    }

    ZIMGroupOperatedInfo operated(Group g) {
        ZIMGroupOperatedInfo o = new ZIMGroupOperatedInfo();
        ZIMGroupMemberInfo m = g.members.get(userID);
        o.userID = userID;
        o.userName = s.users.get(userID).info.userName;
        if (m != null) { o.memberNickname = m.memberNickname; o.memberRole = m.memberRole; }
        return o;
    }

    ZIMGroupMemberSimpleInfo simple(Group g, String id) {
        ZIMGroupMemberSimpleInfo si = new ZIMGroupMemberSimpleInfo();
        ZIMUserInfo u = s.users.get(id).info;
        si.userID = id; si.userName = u.userName; si.userAvatarUrl = u.userAvatarUrl;
        ZIMGroupMemberInfo m = g.members.get(id);
        if (m != null) { si.memberNickname = m.memberNickname; si.memberRole = m.memberRole; }
        return si;
    }

    /** Adds users to a group; they hear they entered, the other members hear who came. */
    ArrayList<ZIMGroupMemberInfo> addMembers(Group g, List<String> ids, ZIMGroupEnterType how, String by, ArrayList<ZIMErrorUserInfo> errors) {
        ArrayList<ZIMGroupMemberInfo> added = new ArrayList<>();
        for (String id : ids) {
            if (!s.users.containsKey(id)) { errors.add(errorUser(id, ZIMErrorCode.USER_NOT_EXIST)); continue; }
            if (g.members.containsKey(id)) { errors.add(errorUser(id, ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP)); continue; }
            if (g.members.size() >= g.maxMemberCount) { errors.add(errorUser(id, ZIMErrorCode.GROUP_MEMBER_HAS_REACHED_LIMIT)); continue; }
            ZIMGroupMemberInfo m = new ZIMGroupMemberInfo();
            m.userID = id;
            m.memberRole = g.members.isEmpty() ? 1 : 3;
            m.groupEnterInfo.enterTime = s.now();
            m.groupEnterInfo.enterType = how;
            if (by != null && !by.equals(id)) m.groupEnterInfo.operatedUser = simple(g, by);
            g.members.put(id, m);
            added.add(member(m));
            User u = s.users.get(id);
            Conv c = conv(u, g.info.groupID, ZIMConversationType.GROUP, true);
            c.orderKey = s.now();
            convChanged(u, c, ZIMConversationEvent.ADDED);
        }
        if (added.isEmpty()) return added;
        ZIMGroupOperatedInfo op = operated(g);
        ZIMGroupEvent event = how == ZIMGroupEnterType.CREATED ? ZIMGroupEvent.CREATED : how == ZIMGroupEnterType.INVITED ? ZIMGroupEvent.INVITED : ZIMGroupEvent.JOINED;
        ZIMGroupMemberEvent memberEvent = how == ZIMGroupEnterType.INVITED ? ZIMGroupMemberEvent.INVITED : ZIMGroupMemberEvent.JOINED;
        for (ZIMGroupMemberInfo m : added) {
            ZIMGroupFullInfo f = full(g, m.userID);
            ZIMGroupEvent ev = m.userID.equals(userID) ? event : how == ZIMGroupEnterType.CREATED ? ZIMGroupEvent.INVITED : event;
            s.emit(m.userID, (h, z) -> h.onGroupStateChanged(z, ZIMGroupState.ENTER, ev, op, f));
        }
        for (String id : g.members.keySet()) s.emit(id, (h, z) -> h.onGroupMemberStateChanged(z, ZIMGroupMemberState.ENTER, memberEvent, added, op, g.info.groupID));
        return added;
    }

    /** Takes users out of a group; they hear they quit, the others hear who went. */
    void removeMembers(Group g, List<String> ids, ZIMGroupEvent event, ZIMGroupMemberEvent memberEvent) {
        ZIMGroupOperatedInfo op = operated(g);
        ArrayList<ZIMGroupMemberInfo> gone = new ArrayList<>();
        for (String id : ids) {
            ZIMGroupMemberInfo m = g.members.remove(id);
            if (m == null) continue;
            gone.add(member(m));
            ZIMGroupFullInfo f = full(g, id);
            s.emit(id, (h, z) -> h.onGroupStateChanged(z, ZIMGroupState.QUIT, event, op, f));
            User u = s.users.get(id);
            Conv c = u.convs.get(ZIMServer.key(g.info.groupID, ZIMConversationType.GROUP));
            if (c != null) convChanged(u, c, ZIMConversationEvent.DISABLED);
        }
        for (String id : g.members.keySet()) s.emit(id, (h, z) -> h.onGroupMemberStateChanged(z, ZIMGroupMemberState.QUIT, memberEvent, gone, op, g.info.groupID));
    }

    public void createGroup(ZIMGroupInfo groupInfo, List<String> userIDs, ZIMGroupAdvancedConfig config, ZIMGroupCreatedCallback callback) {
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        ArrayList<ZIMGroupMemberInfo> members = new ArrayList<>();
        call(new ZIMGroupFullInfo(), () -> {
            me();
            String id = groupInfo == null || groupInfo.groupID == null || groupInfo.groupID.isEmpty() ? "group-" + s.id() : groupInfo.groupID;
            check(!s.groups.containsKey(id), ZIMErrorCode.GROUP_ALREADY_EXISTS, "group exists: " + id);
            Group g = new Group();
            g.info.groupID = id;
            if (groupInfo != null) { g.info.groupName = groupInfo.groupName == null ? "" : groupInfo.groupName; g.info.groupAvatarUrl = groupInfo.groupAvatarUrl == null ? "" : groupInfo.groupAvatarUrl; }
            g.createTime = s.now();
            if (config != null) {
                g.notice = config.groupNotice == null ? "" : config.groupNotice;
                if (config.groupAttributes != null) g.attributes.putAll(config.groupAttributes);
                if (config.maxMemberCount > 0) g.maxMemberCount = config.maxMemberCount;
                if (config.joinMode != null) g.verify.joinMode = config.joinMode;
                if (config.inviteMode != null) g.verify.inviteMode = config.inviteMode;
                if (config.beInviteMode != null) g.verify.beInviteMode = config.beInviteMode;
            }
            s.groups.put(id, g);
            ArrayList<String> ids = new ArrayList<>(List.of(userID));
            for (String u : ZIMServer.list(userIDs)) if (!ids.contains(u)) ids.add(u);
            members.addAll(addMembers(g, ids, ZIMGroupEnterType.CREATED, userID, errors));
            return full(g, userID);
        }, (r, e) -> callback.onGroupCreated(r, members, errors, e));
    }

    public void joinGroup(String groupID, ZIMGroupJoinedCallback callback) {
        call(new ZIMGroupFullInfo(), () -> {
            me();
            Group g = group(groupID, false);
            check(!g.members.containsKey(userID), ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP, "already a member");
            check(g.verify.joinMode == ZIMGroupJoinMode.ANY, ZIMErrorCode.FORBID_JOIN_GROUP_ERROR, "the group takes members by application or invitation only");
            ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
            addMembers(g, List.of(userID), ZIMGroupEnterType.JOINED, userID, errors);
            check(errors.isEmpty(), errors.isEmpty() ? ZIMErrorCode.SUCCESS : ZIMErrorCode.getZIMErrorCode(errors.get(0).reason), "cannot join");
            return full(g, userID);
        }, (r, e) -> callback.onGroupJoined(r, e));
    }

    /** An owner leaves only as the last member; the group then goes. */
    public void leaveGroup(String groupID, ZIMGroupLeftCallback callback) {
        call(null, () -> {
            me();
            Group g = group(groupID, true);
            check(g.members.get(userID).memberRole != 1 || g.members.size() == 1, ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY, "the owner transfers the group before leaving");
            removeMembers(g, List.of(userID), ZIMGroupEvent.LEFT, ZIMGroupMemberEvent.LEFT);
            if (g.members.isEmpty()) s.groups.remove(groupID);
            return null;
        }, (r, e) -> callback.onGroupLeft(groupID, e));
    }

    public void dismissGroup(String groupID, ZIMGroupDismissedCallback callback) {
        call(null, () -> {
            me();
            Group g = group(groupID, true);
            role(g, 1);
            removeMembers(g, new ArrayList<>(g.members.keySet()), ZIMGroupEvent.DISMISSED, ZIMGroupMemberEvent.LEFT);
            s.groups.remove(groupID);
            return null;
        }, (r, e) -> callback.onGroupDismissed(groupID, e));
    }

    public void queryGroupList(ZIMGroupListQueriedCallback callback) {
        call(new ArrayList<ZIMGroup>(), () -> {
            me();
            ArrayList<ZIMGroup> out = new ArrayList<>();
            for (Group g : s.groups.values()) {
                if (!g.members.containsKey(userID)) continue;
                ZIMGroupFullInfo f = full(g, userID);
                ZIMGroup x = new ZIMGroup();
                x.baseInfo = f.baseInfo; x.groupAlias = f.groupAlias; x.notificationStatus = f.notificationStatus;
                out.add(x);
            }
            return out;
        }, (r, e) -> callback.onGroupListQueried(r, e));
    }

    public void queryGroupInfo(String groupID, ZIMGroupInfoQueriedCallback callback) {
        call(new ZIMGroupFullInfo(), () -> { me(); return full(group(groupID, false), userID); }, (r, e) -> callback.onGroupInfoQueried(r, e));
    }

    /** Owner and admins change the group's profile; the members hear it. */
    private void profile(String groupID, java.util.function.BiConsumer<Group, ZIMGroupOperatedInfo> change, Done<Object> done) {
        call(null, () -> {
            me();
            Group g = group(groupID, true);
            role(g, 2);
            change.accept(g, operated(g));
            return null;
        }, done);
    }

    public void updateGroupName(String groupName, String groupID, ZIMGroupNameUpdatedCallback callback) {
        profile(groupID, (g, op) -> {
            g.info.groupName = groupName == null ? "" : groupName;
            for (String id : g.members.keySet()) s.emit(id, (h, z) -> h.onGroupNameUpdated(z, g.info.groupName, op, groupID));
        }, (r, e) -> callback.onGroupNameUpdated(groupID, groupName, e));
    }

    public void updateGroupNotice(String groupNotice, String groupID, ZIMGroupNoticeUpdatedCallback callback) {
        profile(groupID, (g, op) -> {
            g.notice = groupNotice == null ? "" : groupNotice;
            for (String id : g.members.keySet()) s.emit(id, (h, z) -> h.onGroupNoticeUpdated(z, g.notice, op, groupID));
        }, (r, e) -> callback.onGroupNoticeUpdated(groupID, groupNotice, e));
    }

    public void updateGroupAvatarUrl(String groupAvatarUrl, String groupID, ZIMGroupAvatarUrlUpdatedCallback callback) {
        profile(groupID, (g, op) -> {
            g.info.groupAvatarUrl = groupAvatarUrl == null ? "" : groupAvatarUrl;
            for (String id : g.members.keySet()) s.emit(id, (h, z) -> h.onGroupAvatarUrlUpdated(z, g.info.groupAvatarUrl, op, groupID));
        }, (r, e) -> callback.onGroupAvatarUrlUpdated(groupID, groupAvatarUrl, e));
    }

    private void verify(String groupID, java.util.function.Consumer<ZIMGroupVerifyInfo> change, Done<Object> done) {
        profile(groupID, (g, op) -> {
            change.accept(g.verify);
            ZIMGroupVerifyInfo v = full(g, userID).verifyInfo;
            for (String id : g.members.keySet()) s.emit(id, (h, z) -> h.onGroupVerifyInfoUpdated(z, v, op, groupID));
        }, done);
    }

    public void updateGroupJoinMode(ZIMGroupJoinMode mode, String groupID, ZIMGroupJoinModeUpdatedCallback callback) {
        verify(groupID, v -> { check(mode != null, ZIMErrorCode.PARAM_INVALID, "no mode"); v.joinMode = mode; }, (r, e) -> callback.onGroupJoinModeUpdated(groupID, mode, e));
    }

    public void updateGroupInviteMode(ZIMGroupInviteMode mode, String groupID, ZIMGroupInviteModeUpdatedCallback callback) {
        verify(groupID, v -> { check(mode != null, ZIMErrorCode.PARAM_INVALID, "no mode"); v.inviteMode = mode; }, (r, e) -> callback.onGroupInviteModeUpdated(groupID, mode, e));
    }

    public void updateGroupBeInviteMode(ZIMGroupBeInviteMode mode, String groupID, ZIMGroupBeInviteModeUpdatedCallback callback) {
        verify(groupID, v -> { check(mode != null, ZIMErrorCode.PARAM_INVALID, "no mode"); v.beInviteMode = mode; }, (r, e) -> callback.onGroupBeInviteModeUpdated(groupID, mode, e));
    }

    /** A member's own name for the group, heard by its own sessions. */
    public void updateGroupAlias(String groupAlias, String groupID, ZIMGroupAliasUpdatedCallback callback) {
        call("", () -> {
            me();
            Group g = group(groupID, true);
            String alias = groupAlias == null ? "" : groupAlias;
            g.aliases.put(userID, alias);
            s.emit(userID, (h, z) -> h.onGroupAliasUpdated(z, alias, userID, groupID));
            return alias;
        }, (r, e) -> callback.onGroupAliasUpdated(groupID, r, e));
    }

    private void attributesChanged(Group g, ZIMGroupAttributesUpdateAction action, HashMap<String, String> attributes) {
        ZIMGroupAttributesUpdateInfo info = new ZIMGroupAttributesUpdateInfo();
        info.action = action;
        info.groupAttributes = attributes;
        ZIMGroupOperatedInfo op = operated(g);
        for (String id : g.members.keySet()) s.emit(id, (h, z) -> h.onGroupAttributesUpdated(z, new ArrayList<>(List.of(info)), op, g.info.groupID));
    }

    public void setGroupAttributes(HashMap<String, String> groupAttributes, String groupID, ZIMGroupAttributesOperatedCallback callback) {
        call(new ArrayList<String>(), () -> {
            me();
            Group g = group(groupID, true);
            check(groupAttributes != null && !groupAttributes.isEmpty(), ZIMErrorCode.PARAM_INVALID, "no attributes");
            g.attributes.putAll(groupAttributes);
            attributesChanged(g, ZIMGroupAttributesUpdateAction.SET, new HashMap<>(groupAttributes));
            return new ArrayList<String>();
        }, (r, e) -> callback.onGroupAttributesOperated(groupID, r, e));
    }

    public void deleteGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesOperatedCallback callback) {
        call(new ArrayList<String>(), () -> {
            me();
            Group g = group(groupID, true);
            ArrayList<String> errorKeys = new ArrayList<>();
            HashMap<String, String> gone = new HashMap<>();
            for (String k : ZIMServer.list(keys)) if (g.attributes.containsKey(k)) gone.put(k, g.attributes.remove(k)); else errorKeys.add(k);
            if (!gone.isEmpty()) attributesChanged(g, ZIMGroupAttributesUpdateAction.DELETE, gone);
            return errorKeys;
        }, (r, e) -> callback.onGroupAttributesOperated(groupID, r, e));
    }

    public void queryGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesQueriedCallback callback) {
        call(new HashMap<String, String>(), () -> {
            me();
            Group g = group(groupID, true);
            HashMap<String, String> out = new HashMap<>();
            for (String k : ZIMServer.list(keys)) if (g.attributes.containsKey(k)) out.put(k, g.attributes.get(k));
            return out;
        }, (r, e) -> callback.onGroupAttributesQueried(groupID, r, e));
    }

    public void queryGroupAllAttributes(String groupID, ZIMGroupAttributesQueriedCallback callback) {
        call(new HashMap<String, String>(), () -> { me(); return new HashMap<>(group(groupID, true).attributes); },
                (r, e) -> callback.onGroupAttributesQueried(groupID, r, e));
    }

    void mayInvite(Group g) { role(g, g.verify.inviteMode == ZIMGroupInviteMode.ADMIN ? 2 : 3); }

    public void inviteUsersIntoGroup(List<String> userIDs, String groupID, ZIMGroupUsersInvitedCallback callback) {
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        call(new ArrayList<ZIMGroupMemberInfo>(), () -> {
            me();
            Group g = group(groupID, true);
            mayInvite(g);
            return addMembers(g, ZIMServer.list(userIDs), ZIMGroupEnterType.INVITED, userID, errors);
        }, (r, e) -> callback.onGroupUsersInvited(groupID, r, errors, e));
    }

    /** The owner removes anyone but itself, an admin only plain members. */
    public void kickGroupMembers(List<String> userIDs, String groupID, ZIMGroupMemberKickedCallback callback) {
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        call(new ArrayList<String>(), () -> {
            me();
            Group g = group(groupID, true);
            ZIMGroupMemberInfo mine = role(g, 2);
            ArrayList<String> kicked = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) {
                ZIMGroupMemberInfo m = g.members.get(id);
                if (m == null) errors.add(errorUser(id, ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP));
                else if (m.memberRole <= mine.memberRole) errors.add(errorUser(id, ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY));
                else kicked.add(id);
            }
            removeMembers(g, kicked, ZIMGroupEvent.KICKED_OUT, ZIMGroupMemberEvent.KICKED_OUT);
            return kicked;
        }, (r, e) -> callback.onGroupMemberKicked(groupID, r, errors, e));
    }

    private void memberChanged(Group g, List<ZIMGroupMemberInfo> changed) {
        ArrayList<ZIMGroupMemberInfo> infos = new ArrayList<>();
        for (ZIMGroupMemberInfo m : changed) infos.add(member(m));
        ZIMGroupOperatedInfo op = operated(g);
        for (String id : g.members.keySet()) s.emit(id, (h, z) -> h.onGroupMemberInfoUpdated(z, infos, op, g.info.groupID));
    }

    ZIMGroupMemberInfo target(Group g, String id) {
        ZIMGroupMemberInfo m = g.members.get(id);
        check(m != null, ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP, id + " is not a member");
        return m;
    }

    /** Only the owner names admins (2) and plain members (3). */
    public void setGroupMemberRole(int role, String forUserID, String groupID, ZIMGroupMemberRoleUpdatedCallback callback) {
        call(null, () -> {
            me();
            Group g = group(groupID, true);
            role(g, 1);
            check(role == 2 || role == 3, ZIMErrorCode.PARAM_INVALID, "role is 2 (admin) or 3 (member)");
            ZIMGroupMemberInfo m = target(g, forUserID);
            check(m.memberRole != 1, ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY, "the owner's role changes by transfer");
            m.memberRole = role;
            memberChanged(g, List.of(m));
            return null;
        }, (r, e) -> callback.onGroupMemberRoleUpdated(groupID, forUserID, role, e));
    }

    public void setGroupMemberNickname(String nickname, String forUserID, String groupID, ZIMGroupMemberNicknameUpdatedCallback callback) {
        call(null, () -> {
            me();
            Group g = group(groupID, true);
            ZIMGroupMemberInfo m = target(g, forUserID);
            if (!forUserID.equals(userID)) check(g.members.get(userID).memberRole < m.memberRole, ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY, "not allowed to rename " + forUserID);
            m.memberNickname = nickname == null ? "" : nickname;
            memberChanged(g, List.of(m));
            return null;
        }, (r, e) -> callback.onGroupMemberNicknameUpdated(groupID, forUserID, nickname, e));
    }

    public void transferGroupOwner(String toUserID, String groupID, ZIMGroupOwnerTransferredCallback callback) {
        call(null, () -> {
            me();
            Group g = group(groupID, true);
            ZIMGroupMemberInfo mine = role(g, 1), to = target(g, toUserID);
            check(to != mine, ZIMErrorCode.PARAM_INVALID, "already the owner");
            mine.memberRole = 3;
            to.memberRole = 1;
            memberChanged(g, List.of(mine, to));
            return null;
        }, (r, e) -> callback.onGroupOwnerTransferred(groupID, toUserID, e));
    }

    public void queryGroupMemberInfo(String userID, String groupID, ZIMGroupMemberInfoQueriedCallback callback) {
        call(new ZIMGroupMemberInfo(), () -> { me(); return member(target(group(groupID, true), userID)); },
                (r, e) -> callback.onGroupMemberInfoQueried(groupID, r, e));
    }

    private Page<ZIMGroupMemberInfo> members(Group g, java.util.function.Predicate<ZIMGroupMemberInfo> which, long from, int count) {
        ArrayList<ZIMGroupMemberInfo> all = new ArrayList<>();
        for (ZIMGroupMemberInfo m : g.members.values()) if (which.test(m)) all.add(member(m));
        return new Page<>(all, from, count);
    }

    public void queryGroupMemberList(String groupID, ZIMGroupMemberQueryConfig config, ZIMGroupMemberListQueriedCallback callback) {
        call(new Page<ZIMGroupMemberInfo>(), () -> { me(); return members(group(groupID, true), m -> true, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count); },
                (r, e) -> callback.onGroupMemberListQueried(groupID, r.list, (int) r.next, e));
    }

    public void queryGroupMemberMutedList(String groupID, ZIMGroupMemberQueryConfig config, ZIMGroupMemberMutedListQueriedCallback callback) {
        long now = System.currentTimeMillis();
        call(new Page<ZIMGroupMemberInfo>(), () -> {
            me();
            return members(group(groupID, true), m -> m.muteExpiredTime == -1 || m.muteExpiredTime > now, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count);
        }, (r, e) -> callback.onGroupMemberListQueried(groupID, r.next, r.list, e));
    }

    public void queryGroupMemberCount(String groupID, ZIMGroupMemberCountQueriedCallback callback) {
        call(0, () -> { me(); return group(groupID, true).members.size(); }, (r, e) -> callback.onGroupMemberCountQueried(groupID, r, e));
    }

    /** duration in seconds; 0 or less mutes until unmuted. */
    static long until(int duration) { return duration <= 0 ? -1 : System.currentTimeMillis() + duration * 1000L; }

    public void muteGroup(Boolean isMute, String groupID, ZIMGroupMuteConfig config, ZIMGroupMutedCallback callback) {
        boolean mute = Boolean.TRUE.equals(isMute);
        call(new ZIMGroupMuteInfo(), () -> {
            me();
            Group g = group(groupID, true);
            role(g, 2);
            g.mute.mode = !mute ? ZIMGroupMuteMode.NONE : config == null || config.mode == null || config.mode == ZIMGroupMuteMode.NONE ? ZIMGroupMuteMode.ALL : config.mode;
            g.mute.expiredTime = mute ? until(config == null ? 0 : config.duration) : 0;
            g.mute.roles.clear();
            if (mute && config != null && config.roles != null) g.mute.roles.addAll(config.roles);
            ZIMGroupMuteInfo info = copy(g.mute);
            ZIMGroupOperatedInfo op = operated(g);
            for (String id : g.members.keySet()) s.emit(id, (h, z) -> h.onGroupMutedInfoUpdated(z, info, op, groupID));
            return copy(g.mute);
        }, (r, e) -> callback.onGroupMuted(groupID, mute, r, e));
    }

    public void muteGroupMembers(Boolean isMute, ArrayList<String> userIDs, String groupID, ZIMGroupMemberMuteConfig config, ZIMGroupMembersMutedCallback callback) {
        boolean mute = Boolean.TRUE.equals(isMute);
        int duration = config == null ? 0 : config.duration;
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        call(new ArrayList<String>(), () -> {
            me();
            Group g = group(groupID, true);
            ZIMGroupMemberInfo mine = role(g, 2);
            ArrayList<String> done = new ArrayList<>();
            ArrayList<ZIMGroupMemberInfo> changed = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) {
                ZIMGroupMemberInfo m = g.members.get(id);
                if (m == null) { errors.add(errorUser(id, ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP)); continue; }
                if (m.memberRole <= mine.memberRole) { errors.add(errorUser(id, ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY)); continue; }
                m.muteExpiredTime = mute ? until(duration) : 0;
                done.add(id);
                changed.add(m);
            }
            if (!changed.isEmpty()) memberChanged(g, changed);
            return done;
        }, (r, e) -> callback.onGroupMembersMuted(groupID, mute, duration, r, errors, e));
    }

    static boolean has(String text, ArrayList<String> keywords) {
        if (keywords == null || keywords.isEmpty()) return false;
        for (String k : keywords) if (k == null || text == null || !text.contains(k)) return false;
        return true;
    }

    public void searchLocalGroups(ZIMGroupSearchConfig config, ZIMGroupsSearchedCallback callback) {
        ZIMGroupSearchConfig c = config == null ? new ZIMGroupSearchConfig() : config;
        call(new Page<ZIMGroupSearchInfo>(), () -> {
            me();
            ArrayList<ZIMGroupSearchInfo> all = new ArrayList<>();
            for (Group g : s.groups.values()) {
                if (!g.members.containsKey(userID)) continue;
                ZIMGroupSearchInfo info = new ZIMGroupSearchInfo();
                info.groupInfo = copy(g.info);
                for (ZIMGroupMemberInfo m : g.members.values())
                    if ((c.isAlsoMatchGroupMemberUserName && has(s.users.get(m.userID).info.userName, c.keywords)) || (c.isAlsoMatchGroupMemberNickname && has(m.memberNickname, c.keywords)))
                        info.userList.add(member(m));
                if (has(g.info.groupName, c.keywords) || !info.userList.isEmpty()) all.add(info);
            }
            return new Page<>(all, c.nextFlag, c.count);
        }, (r, e) -> callback.onGroupsSearched(r.list, (int) r.next, e));
    }

    public void searchLocalGroupMembers(String groupID, ZIMGroupMemberSearchConfig config, ZIMGroupMembersSearchedCallback callback) {
        ZIMGroupMemberSearchConfig c = config == null ? new ZIMGroupMemberSearchConfig() : config;
        call(new Page<ZIMGroupMemberInfo>(), () -> {
            me();
            return members(group(groupID, true), m -> has(s.users.get(m.userID).info.userName, c.keywords) || (c.isAlsoMatchGroupMemberNickname && has(m.memberNickname, c.keywords)), c.nextFlag, c.count);
        }, (r, e) -> callback.onGroupMembersSearched(groupID, r.list, (int) r.next, e));
    }

    // ---------------------------------------------------------------- group applications

    /** Who sees an application: the applicant or invitee, the inviter, and the group's owner and admins for a join. */
    ArrayList<String> parties(GroupApp a) {
        ArrayList<String> ids = new ArrayList<>(List.of(a.from));
        if (!ids.contains(a.to)) ids.add(a.to);
        Group g = s.groups.get(a.info.groupInfo.groupID);
        if (g != null && a.info.type == ZIMGroupApplicationType.JOIN)
            for (ZIMGroupMemberInfo m : g.members.values()) if (m.memberRole <= 2 && !ids.contains(m.userID)) ids.add(m.userID);
        return ids;
    }

    GroupApp application(Group g, ZIMGroupApplicationType type, String from, String to, String wording) {
        GroupApp a = new GroupApp();
        a.from = from; a.to = to;
        a.info.type = type;
        a.info.state = ZIMGroupApplicationState.WAITING;
        a.info.applyUser = ZIMServer.copy(s.users.get(type == ZIMGroupApplicationType.JOIN ? from : to).info);
        a.info.groupInfo = copy(g.info);
        a.info.wording = wording == null ? "" : wording;
        a.info.createTime = a.info.updateTime = s.now();
        s.groupApps.add(a);
        for (String id : parties(a)) s.emit(id, (h, z) -> h.onGroupApplicationListChanged(z, new ArrayList<>(List.of(a.info)), ZIMGroupApplicationListChangeAction.ADDED));
        return a;
    }

    GroupApp pending(ZIMGroupApplicationType type, String groupID, String from, String to) {
        for (GroupApp a : s.groupApps)
            if (a.info.type == type && a.info.state == ZIMGroupApplicationState.WAITING && a.info.groupInfo.groupID.equals(groupID) && a.from.equals(from) && a.to.equals(to)) return a;
        throw new Fail(ZIMErrorCode.PARAM_INVALID, "no waiting application");
    }

    void settle(GroupApp a, Group g, ZIMGroupApplicationState state) {
        a.info.state = state;
        a.info.updateTime = s.now();
        a.info.operatedUser = simple(g, userID);
        for (String id : parties(a)) s.emit(id, (h, z) -> h.onGroupApplicationUpdated(z, new ArrayList<>(List.of(a.info))));
    }

    public void sendGroupJoinApplication(String groupID, ZIMGroupJoinApplicationSendConfig config, ZIMGroupJoinApplicationSentCallback callback) {
        call(null, () -> {
            me();
            Group g = group(groupID, false);
            check(!g.members.containsKey(userID), ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP, "already a member");
            check(g.verify.joinMode != ZIMGroupJoinMode.FORBID, ZIMErrorCode.FORBID_JOIN_GROUP_ERROR, "the group takes no applications");
            if (g.verify.joinMode == ZIMGroupJoinMode.ANY) addMembers(g, List.of(userID), ZIMGroupEnterType.JOINED, userID, new ArrayList<>());
            else application(g, ZIMGroupApplicationType.JOIN, userID, groupID, config == null ? "" : config.wording);
            return null;
        }, (r, e) -> callback.onGroupJoinApplicationSent(groupID, e));
    }

    public void acceptGroupJoinApplication(String userID, String groupID, ZIMGroupJoinApplicationAcceptConfig config, ZIMGroupJoinApplicationAcceptedCallback callback) {
        call(null, () -> {
            me();
            Group g = group(groupID, true);
            role(g, 2);
            GroupApp a = pending(ZIMGroupApplicationType.JOIN, groupID, userID, groupID);
            ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
            addMembers(g, List.of(userID), ZIMGroupEnterType.JOIN_APPLY, this.userID, errors);
            settle(a, g, ZIMGroupApplicationState.ACCEPTED);
            return null;
        }, (r, e) -> callback.onGroupJoinApplicationAccepted(groupID, userID, e));
    }

    public void rejectGroupJoinApplication(String userID, String groupID, ZIMGroupJoinApplicationRejectConfig config, ZIMGroupJoinApplicationRejectedCallback callback) {
        call(null, () -> {
            me();
            Group g = group(groupID, true);
            role(g, 2);
            settle(pending(ZIMGroupApplicationType.JOIN, groupID, userID, groupID), g, ZIMGroupApplicationState.REJECTED);
            return null;
        }, (r, e) -> callback.onGroupJoinApplicationRejected(groupID, userID, e));
    }

    /** Users who accept anyone's invitation join at once; the others get an application to answer. */
    public void sendGroupInviteApplications(ArrayList<String> userIDs, String groupID, ZIMGroupInviteApplicationSendConfig config, ZIMGroupInviteApplicationsSentCallback callback) {
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        call(null, () -> {
            me();
            Group g = group(groupID, true);
            mayInvite(g);
            for (String id : ZIMServer.list(userIDs)) {
                if (!s.users.containsKey(id)) errors.add(errorUser(id, ZIMErrorCode.USER_NOT_EXIST));
                else if (g.members.containsKey(id)) errors.add(errorUser(id, ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP));
                else if (g.verify.beInviteMode == ZIMGroupBeInviteMode.NONE) addMembers(g, List.of(id), ZIMGroupEnterType.INVITED, userID, errors);
                else application(g, ZIMGroupApplicationType.INVITE, userID, id, config == null ? "" : config.wording);
            }
            return null;
        }, (r, e) -> callback.onGroupInviteApplicationsSent(groupID, errors, e));
    }

    public void acceptGroupInviteApplication(String inviterUserID, String groupID, ZIMGroupInviteApplicationAcceptConfig config, ZIMGroupInviteApplicationAcceptedCallback callback) {
        call(new ZIMGroupFullInfo(), () -> {
            me();
            Group g = group(groupID, false);
            GroupApp a = pending(ZIMGroupApplicationType.INVITE, groupID, inviterUserID, userID);
            addMembers(g, List.of(userID), ZIMGroupEnterType.INVITE_APPLY, inviterUserID, new ArrayList<>());
            settle(a, g, ZIMGroupApplicationState.ACCEPTED);
            return full(g, userID);
        }, (r, e) -> callback.onGroupInviteApplicationAccepted(r, inviterUserID, e));
    }

    public void rejectGroupInviteApplication(String inviterUserID, String groupID, ZIMGroupInviteApplicationRejectConfig config, ZIMGroupInviteApplicationRejectedCallback callback) {
        call(null, () -> {
            me();
            settle(pending(ZIMGroupApplicationType.INVITE, groupID, inviterUserID, userID), group(groupID, false), ZIMGroupApplicationState.REJECTED);
            return null;
        }, (r, e) -> callback.onGroupInviteApplicationRejected(groupID, inviterUserID, e));
    }

    public void queryGroupApplicationList(ZIMGroupApplicationListQueryConfig config, ZIMGroupApplicationListQueriedCallback callback) {
        call(new Page<ZIMGroupApplicationInfo>(), () -> {
            me();
            ArrayList<ZIMGroupApplicationInfo> all = new ArrayList<>();
            for (int i = s.groupApps.size() - 1; i >= 0; i--) if (parties(s.groupApps.get(i)).contains(userID)) all.add(s.groupApps.get(i).info);
            return new Page<>(all, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count);
        }, (r, e) -> callback.onGroupApplicationListQueried(r.list, (int) r.next, e));
    }

    // ---------------------------------------------------------------- friends and blacklist

    /** The caller's entry for a friend, with the friend's current profile. */
    ZIMFriendInfo friend(User u, String id) {
        ZIMFriendInfo f = u.friends.get(id), c = new ZIMFriendInfo();
        ZIMUserInfo i = s.users.get(id).info;
        c.userID = id; c.userName = i.userName; c.userAvatarUrl = i.userAvatarUrl;
        c.friendAlias = f.friendAlias; c.friendAttributes = new HashMap<>(f.friendAttributes); c.createTime = f.createTime; c.wording = f.wording;
        return c;
    }

    void befriend(User u, String id, String alias, HashMap<String, String> attributes, String wording) {
        if (u.friends.containsKey(id)) return;
        ZIMFriendInfo f = new ZIMFriendInfo();
        f.friendAlias = alias == null ? "" : alias;
        if (attributes != null) f.friendAttributes.putAll(attributes);
        f.wording = wording == null ? "" : wording;
        f.createTime = s.now();
        u.friends.put(id, f);
        ZIMFriendInfo view = friend(u, id);
        s.emit(u.info.userID, (h, z) -> h.onFriendListChanged(z, new ArrayList<>(List.of(view)), ZIMFriendListChangeAction.ADDED));
    }

    /** A user that may be made a friend: known, not the caller, not yet a friend, and not blocking the caller. */
    User stranger(User u, String id) {
        User o = s.user(id);
        check(o != u, ZIMErrorCode.CANNOT_ADD_SELF_TO_FRIEND_LIST, "cannot befriend oneself");
        check(!u.friends.containsKey(id), ZIMErrorCode.IS_ALREADY_YOUR_FRIEND, id + " is already a friend");
        check(!o.blacklist.containsKey(u.info.userID), ZIMErrorCode.SENDER_IN_BLACKLIST, id + " blacklisted the caller");
        return o;
    }

    public void addFriend(String userID, ZIMFriendAddConfig config, ZIMFriendAddedCallback callback) {
        ZIMFriendAddConfig c = config == null ? new ZIMFriendAddConfig() : config;
        call(new ZIMFriendInfo(), () -> {
            User u = me(), o = stranger(me(), userID);
            befriend(u, userID, c.friendAlias, c.friendAttributes, c.wording);
            befriend(o, u.info.userID, "", null, c.wording);
            return friend(u, userID);
        }, (r, e) -> callback.onFriendAddedCallback(r, e));
    }

    /** BOTH ends the friendship on both sides, SINGLE only in the caller's list. */
    public void deleteFriends(ArrayList<String> userIDs, ZIMFriendDeleteConfig config, ZIMFriendsDeletedCallback callback) {
        boolean both = config == null || config.type != ZIMFriendDeleteType.SINGLE;
        call(new ArrayList<ZIMErrorUserInfo>(), () -> {
            User u = me();
            ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) {
                if (!u.friends.containsKey(id)) { errors.add(errorUser(id, ZIMErrorCode.NOT_YOUR_FRIEND)); continue; }
                unfriend(u, id);
                if (both && s.users.get(id).friends.containsKey(u.info.userID)) unfriend(s.users.get(id), u.info.userID);
            }
            return errors;
        }, (r, e) -> callback.onFriendsDeletedCallback(r, e));
    }

    void unfriend(User u, String id) {
        ZIMFriendInfo view = friend(u, id);
        u.friends.remove(id);
        s.emit(u.info.userID, (h, z) -> h.onFriendListChanged(z, new ArrayList<>(List.of(view)), ZIMFriendListChangeAction.DELETED));
    }

    public void checkFriendsRelation(ArrayList<String> userIDs, ZIMFriendRelationCheckConfig config, ZIMFriendsRelationCheckedCallback callback) {
        boolean single = config != null && config.type == ZIMFriendRelationCheckType.SINGLE;
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        call(new ArrayList<ZIMFriendRelationInfo>(), () -> {
            User u = me();
            ArrayList<ZIMFriendRelationInfo> out = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) {
                User o = s.users.get(id);
                if (o == null) { errors.add(errorUser(id, ZIMErrorCode.USER_NOT_EXIST)); continue; }
                boolean mine = u.friends.containsKey(id), theirs = o.friends.containsKey(u.info.userID);
                ZIMFriendRelationInfo r = new ZIMFriendRelationInfo();
                r.userID = id;
                r.type = single ? (mine ? ZIMUserRelationType.SINGLE_HAVE : ZIMUserRelationType.SINGLE_NO)
                        : mine && theirs ? ZIMUserRelationType.BOTH_ALL_HAVE : mine ? ZIMUserRelationType.BOTH_SELF_HAVE : theirs ? ZIMUserRelationType.BOTH_OTHER_HAVE : ZIMUserRelationType.BOTH_ALL_NO;
                out.add(r);
            }
            return out;
        }, (r, e) -> callback.onFriendsChecked(r, errors, e));
    }

    public void queryFriendList(ZIMFriendListQueryConfig config, ZIMFriendListQueriedCallback callback) {
        call(new Page<ZIMFriendInfo>(), () -> {
            User u = me();
            ArrayList<ZIMFriendInfo> all = new ArrayList<>();
            for (String id : u.friends.keySet()) all.add(friend(u, id));
            return new Page<>(all, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count);
        }, (r, e) -> callback.onFriendListQueried(r.list, (int) r.next, e));
    }

    public void queryFriendsInfo(ArrayList<String> userIDs, ZIMFriendsInfoQueriedCallback callback) {
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        call(new ArrayList<ZIMFriendInfo>(), () -> {
            User u = me();
            ArrayList<ZIMFriendInfo> out = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) if (u.friends.containsKey(id)) out.add(friend(u, id)); else errors.add(errorUser(id, ZIMErrorCode.NOT_YOUR_FRIEND));
            return out;
        }, (r, e) -> callback.onFriendsInfoQueried(r, errors, e));
    }

    private ZIMFriendInfo friendChange(String userID, java.util.function.Consumer<ZIMFriendInfo> change) {
        User u = me();
        ZIMFriendInfo f = u.friends.get(userID);
        check(f != null, ZIMErrorCode.NOT_YOUR_FRIEND, userID + " is not a friend");
        change.accept(f);
        ZIMFriendInfo view = friend(u, userID);
        s.emit(u.info.userID, (h, z) -> h.onFriendInfoUpdated(z, new ArrayList<>(List.of(view))));
        return friend(u, userID);
    }

    public void updateFriendAlias(String friendAlias, String userID, ZIMFriendAliasUpdatedCallback callback) {
        call(new ZIMFriendInfo(), () -> friendChange(userID, f -> f.friendAlias = friendAlias == null ? "" : friendAlias), (r, e) -> callback.onFriendAliasUpdated(r, e));
    }

    public void updateFriendAttributes(HashMap<String, String> friendAttributes, String userID, ZIMFriendAttributesUpdatedCallback callback) {
        call(new ZIMFriendInfo(), () -> friendChange(userID, f -> { if (friendAttributes != null) f.friendAttributes.putAll(friendAttributes); }), (r, e) -> callback.onFriendAttributesUpdated(r, e));
    }

    public void searchLocalFriends(ZIMFriendSearchConfig config, ZIMFriendsSearchedCallback callback) {
        ZIMFriendSearchConfig c = config == null ? new ZIMFriendSearchConfig() : config;
        call(new Page<ZIMFriendInfo>(), () -> {
            User u = me();
            ArrayList<ZIMFriendInfo> all = new ArrayList<>();
            for (String id : u.friends.keySet()) {
                ZIMFriendInfo f = friend(u, id);
                if (has(f.userName, c.keywords) || (c.isAlsoMatchFriendAlias && has(f.friendAlias, c.keywords))) all.add(f);
            }
            return new Page<>(all, c.nextFlag, c.count);
        }, (r, e) -> callback.onFriendsSearched(r.list, (int) r.next, e));
    }

    /** An application as one of its sides sees it. */
    ZIMFriendApplicationInfo view(FriendApp a, String viewer) {
        ZIMFriendApplicationInfo i = new ZIMFriendApplicationInfo();
        boolean sent = a.from.equals(viewer);
        i.applyUser = ZIMServer.copy(s.users.get(sent ? a.to : a.from).info);
        i.type = sent ? ZIMFriendApplicationType.SENT : ZIMFriendApplicationType.RECEIVED;
        i.state = a.state;
        i.wording = a.wording;
        i.createTime = a.createTime;
        i.updateTime = a.updateTime;
        return i;
    }

    void tell(FriendApp a, boolean added) {
        for (String id : new String[]{a.from, a.to}) {
            ZIMFriendApplicationInfo v = view(a, id);
            s.emit(id, (h, z) -> {
                if (added) h.onFriendApplicationListChanged(z, new ArrayList<>(List.of(v)), ZIMFriendApplicationListChangeAction.ADDED);
                else h.onFriendApplicationUpdated(z, new ArrayList<>(List.of(v)));
            });
        }
    }

    public void sendFriendApplication(String userID, ZIMFriendApplicationSendConfig config, ZIMFriendApplicationSentCallback callback) {
        ZIMFriendApplicationSendConfig c = config == null ? new ZIMFriendApplicationSendConfig() : config;
        call(new ZIMFriendApplicationInfo(), () -> {
            User u = me();
            stranger(u, userID);
            FriendApp a = new FriendApp();
            a.from = u.info.userID; a.to = userID;
            a.wording = c.wording == null ? "" : c.wording;
            a.alias = c.friendAlias;
            if (c.friendAttributes != null) a.attributes.putAll(c.friendAttributes);
            a.createTime = a.updateTime = s.now();
            s.friendApps.add(a);
            tell(a, true);
            return view(a, u.info.userID);
        }, (r, e) -> callback.onFriendApplicationSentCallback(r, e));
    }

    FriendApp waiting(String from) {
        for (int i = s.friendApps.size() - 1; i >= 0; i--) {
            FriendApp a = s.friendApps.get(i);
            if (a.from.equals(from) && a.to.equals(userID) && a.state == ZIMFriendApplicationState.WAITING) return a;
        }
        throw new Fail(ZIMErrorCode.FRIEND_APPLICATION_STATUS_ERROR, "no waiting application from " + from);
    }

    public void acceptFriendApplication(String userID, ZIMFriendApplicationAcceptConfig config, ZIMFriendApplicationAcceptedCallback callback) {
        call(new ZIMFriendInfo(), () -> {
            User u = me();
            FriendApp a = waiting(userID);
            a.state = ZIMFriendApplicationState.ACCEPTED;
            a.updateTime = s.now();
            tell(a, false);
            befriend(u, userID, config == null ? "" : config.friendAlias, config == null ? null : config.friendAttributes, a.wording);
            befriend(s.users.get(userID), u.info.userID, a.alias, a.attributes, a.wording);
            return friend(u, userID);
        }, (r, e) -> callback.onFriendApplicationAccepted(r, e));
    }

    public void rejectFriendApplication(String userID, ZIMFriendApplicationRejectConfig config, ZIMFriendApplicationRejectedCallback callback) {
        call(new ZIMUserInfo(), () -> {
            me();
            FriendApp a = waiting(userID);
            a.state = ZIMFriendApplicationState.REJECTED;
            a.updateTime = s.now();
            tell(a, false);
            return ZIMServer.copy(s.users.get(userID).info);
        }, (r, e) -> callback.onFriendApplicationRejected(r, e));
    }

    public void queryFriendApplicationList(ZIMFriendApplicationListQueryConfig config, ZIMFriendApplicationListQueriedCallback callback) {
        call(new Page<ZIMFriendApplicationInfo>(), () -> {
            me();
            ArrayList<ZIMFriendApplicationInfo> all = new ArrayList<>();
            for (int i = s.friendApps.size() - 1; i >= 0; i--) {
                FriendApp a = s.friendApps.get(i);
                if (a.from.equals(userID) || a.to.equals(userID)) all.add(view(a, userID));
            }
            return new Page<>(all, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count);
        }, (r, e) -> callback.onFriendApplicationListQueried(r.list, (int) r.next, e));
    }

    public void addUsersToBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersAddedCallback callback) {
        call(new ArrayList<ZIMErrorUserInfo>(), () -> {
            User u = me();
            ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
            ArrayList<ZIMUserInfo> added = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) {
                User o = s.users.get(id);
                if (o == null) errors.add(errorUser(id, ZIMErrorCode.USER_NOT_EXIST));
                else if (o == u) errors.add(errorUser(id, ZIMErrorCode.CANNOT_ADD_SELF_TO_BLACKLIST));
                else if (u.blacklist.containsKey(id)) errors.add(errorUser(id, ZIMErrorCode.ALREADY_ADD_TO_BLACKLIST));
                else { u.blacklist.put(id, ZIMServer.copy(o.info)); added.add(ZIMServer.copy(o.info)); }
            }
            if (!added.isEmpty()) s.emit(u.info.userID, (h, z) -> h.onBlacklistChanged(z, added, ZIMBlacklistChangeAction.ADDED));
            return errors;
        }, (r, e) -> callback.onBlacklistUsersAdded(r, e));
    }

    public void removeUsersFromBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersRemovedCallback callback) {
        call(new ArrayList<ZIMErrorUserInfo>(), () -> {
            User u = me();
            ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
            ArrayList<ZIMUserInfo> removed = new ArrayList<>();
            for (String id : ZIMServer.list(userIDs)) {
                ZIMUserInfo i = u.blacklist.remove(id);
                if (i == null) errors.add(errorUser(id, ZIMErrorCode.USER_NOT_IN_BLACKLIST)); else removed.add(i);
            }
            if (!removed.isEmpty()) s.emit(u.info.userID, (h, z) -> h.onBlacklistChanged(z, removed, ZIMBlacklistChangeAction.REMOVED));
            return errors;
        }, (r, e) -> callback.onBlacklistUsersRemoved(r, e));
    }

    public void queryBlacklist(ZIMBlacklistQueryConfig config, ZIMBlacklistQueriedCallback callback) {
        call(new Page<ZIMUserInfo>(), () -> {
            User u = me();
            ArrayList<ZIMUserInfo> all = new ArrayList<>();
            for (String id : u.blacklist.keySet()) all.add(ZIMServer.copy(s.users.get(id).info));
            return new Page<>(all, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count);
        }, (r, e) -> callback.onBlacklistQueried(r.list, (int) r.next, e));
    }

    public void checkUserIsInBlacklist(String userID, ZIMBlacklistCheckedCallback callback) {
        call(false, () -> me().blacklist.containsKey(userID), (r, e) -> callback.onBlacklistChecked(r, e));
    }

    // ---------------------------------------------------------------- call invitations

    Call callOf(String callID) {
        Call c = s.calls.get(callID);
        if (c == null) throw new Fail(ZIMErrorCode.CALL_DOES_NOT_EXIST, "no call " + callID);
        return c;
    }

    ZIMCallUserInfo callUser(Call c, String id) {
        ZIMCallUserInfo u = c.users.get(id);
        check(u != null, ZIMErrorCode.NOT_INVITEE, id + " is not in call " + c.callID);
        return u;
    }

    static ArrayList<ZIMCallUserInfo> users(Call c) {
        ArrayList<ZIMCallUserInfo> out = new ArrayList<>();
        for (ZIMCallUserInfo u : c.users.values()) {
            ZIMCallUserInfo x = new ZIMCallUserInfo();
            x.userID = u.userID; x.state = u.state; x.extendedData = u.extendedData;
            out.add(x);
        }
        return out;
    }

    /** Sets users' states and tells everyone in the call. */
    void state(Call c, List<String> ids, ZIMCallUserState state, String extendedData) {
        ArrayList<ZIMCallUserInfo> changed = new ArrayList<>();
        for (String id : ids) {
            ZIMCallUserInfo u = c.users.get(id);
            u.state = state;
            if (extendedData != null) u.extendedData = extendedData;
            if (state == ZIMCallUserState.ACCEPTED) c.acceptTimes.put(id, s.now());
            ZIMCallUserInfo x = new ZIMCallUserInfo();
            x.userID = id; x.state = state; x.extendedData = u.extendedData;
            changed.add(x);
        }
        ZIMCallUserStateChangeInfo info = new ZIMCallUserStateChangeInfo();
        info.callUserList = changed;
        s.emit(c.users.keySet(), (h, z) -> h.onCallUserStateChanged(z, info, c.callID));
    }

    static boolean waiting(ZIMCallUserInfo u) { return u.state == ZIMCallUserState.INITED || u.state == ZIMCallUserState.RECEIVED; }

    /** Invites users into a call; those online receive it at once, and all time out together. */
    ArrayList<ZIMErrorUserInfo> invite(Call c, List<String> invitees, ArrayList<String> errorIDs) {
        ArrayList<ZIMErrorUserInfo> errors = new ArrayList<>();
        ArrayList<String> added = new ArrayList<>();
        for (String id : invitees) {
            ZIMCallUserInfo old = c.users.get(id);
            if (!s.users.containsKey(id)) errors.add(errorUser(id, ZIMErrorCode.CALL_INVITE_USER_DOES_NOT_EXIST));
            else if (old != null && (old.state == ZIMCallUserState.ACCEPTED || waiting(old))) errors.add(errorUser(id, ZIMErrorCode.USER_ALREADY_IN_THE_CALL));
            else {
                ZIMCallUserInfo u = new ZIMCallUserInfo();
                u.userID = id;
                c.users.put(id, u);
                added.add(id);
                continue;
            }
            errorIDs.add(id);
        }
        ArrayList<String> online = new ArrayList<>();
        for (String id : added) {
            if (s.users.get(id).sessions.isEmpty()) continue;
            online.add(id);
            ZIMCallInvitationReceivedInfo info = new ZIMCallInvitationReceivedInfo();
            info.callUserList = users(c); info.caller = c.caller; info.inviter = userID; info.createTime = c.createTime;
            info.extendedData = c.extendedData; info.mode = c.mode; info.timeout = c.timeout;
            s.emit(id, (h, z) -> h.onCallInvitationReceived(z, info, c.callID));
        }
        if (!online.isEmpty()) state(c, online, ZIMCallUserState.RECEIVED, null);
        // The timeout is a main-looper Handler in this process, so it fires only while the process
        // lives, and it marks only the invitees still waiting at that moment. In the SDK, the
        // server times invitations out.
        if (!added.isEmpty()) new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> timeout(c, added), c.timeout * 1000L);
        return errors;
    }

    void timeout(Call c, List<String> ids) {
        ArrayList<String> late = new ArrayList<>();
        for (String id : ids) if (waiting(c.users.get(id))) late.add(id);
        if (late.isEmpty() || c.state == ZIMCallState.ENDED) return;
        state(c, late, ZIMCallUserState.TIMEOUT, null);
        ZIMCallInvitationTimeoutInfo info = new ZIMCallInvitationTimeoutInfo();
        info.mode = c.mode;
        s.emit(late, (h, z) -> { h.onCallInvitationTimeout(z, info, c.callID); h.onCallInvitationTimeout(z, c.callID); });
        s.emit(c.caller, (h, z) -> h.onCallInviteesAnsweredTimeout(z, late, c.callID));
    }

    /** timeout in seconds (90 when not given). */
    public void callInvite(List<String> invitees, ZIMCallInviteConfig config, ZIMCallInvitationSentCallback callback) {
        // Only mode, timeout and extendedData are read from the config. Its push settings have no
        // effect, so invitees with no session get neither a push nor, in invite, the invitation
        // event.
        ZIMCallInviteConfig cfg = config == null ? new ZIMCallInviteConfig() : config;
        ZIMCallInvitationSentInfo sent = new ZIMCallInvitationSentInfo();
        call("", () -> {
            me();
            check(invitees != null && !invitees.isEmpty(), ZIMErrorCode.PARAM_INVALID, "no invitees");
            Call c = new Call();
            c.callID = "call-" + s.id();
            c.caller = userID;
            c.mode = cfg.mode == null || cfg.mode == ZIMCallInvitationMode.UNKNOWN ? ZIMCallInvitationMode.GENERAL : cfg.mode;
            c.timeout = cfg.timeout > 0 ? cfg.timeout : 90;
            c.extendedData = cfg.extendedData == null ? "" : cfg.extendedData;
            c.createTime = s.now();
            ZIMCallUserInfo me = new ZIMCallUserInfo();
            me.userID = userID;
            me.state = ZIMCallUserState.ACCEPTED;
            c.users.put(userID, me);
            c.acceptTimes.put(userID, c.createTime);
            s.calls.put(c.callID, c);
            sent.errorUserList = invite(c, invitees, sent.errorInvitees);
            sent.timeout = c.timeout;
            check(c.users.size() > 1, ZIMErrorCode.CALL_INVITE_USER_DOES_NOT_EXIST, "no invitee exists");
            ZIMCallInvitationCreatedInfo created = new ZIMCallInvitationCreatedInfo();
            created.callUserList = users(c); created.caller = userID; created.createTime = c.createTime;
            created.extendedData = c.extendedData; created.mode = c.mode; created.timeout = c.timeout;
            s.emit(userID, (h, z) -> h.onCallInvitationCreated(z, created, c.callID));
            return c.callID;
        }, (r, e) -> callback.onCallInvitationSent(r, sent, e));
    }

    public void callingInvite(List<String> invitees, String callID, ZIMCallingInviteConfig config, ZIMCallingInvitationSentCallback callback) {
        ZIMCallingInvitationSentInfo sent = new ZIMCallingInvitationSentInfo();
        call(null, () -> {
            me();
            Call c = callOf(callID);
            check(c.state != ZIMCallState.ENDED && callUser(c, userID).state == ZIMCallUserState.ACCEPTED, ZIMErrorCode.CALL_ERROR, "not in the call");
            sent.errorUserList = invite(c, ZIMServer.list(invitees), new ArrayList<>());
            return null;
        }, (r, e) -> callback.onCallingInvitationSent(callID, sent, e));
    }

    /** The caller withdraws the invitation from invitees that have not answered. */
    public void callCancel(List<String> invitees, String callID, ZIMCallCancelConfig config, ZIMCallCancelSentCallback callback) {
        ArrayList<String> errors = new ArrayList<>();
        call(null, () -> {
            me();
            Call c = callOf(callID);
            check(c.caller.equals(userID), ZIMErrorCode.NOT_INVITOR, "only the caller cancels");
            ArrayList<String> cancelled = new ArrayList<>();
            for (String id : ZIMServer.list(invitees)) if (c.users.containsKey(id) && waiting(c.users.get(id))) cancelled.add(id); else errors.add(id);
            check(!cancelled.isEmpty(), ZIMErrorCode.CANCEL_CALL_ERROR, "nobody to cancel");
            String data = config == null || config.extendedData == null ? "" : config.extendedData;
            state(c, cancelled, ZIMCallUserState.CANCELLED, data);
            ZIMCallInvitationCancelledInfo info = new ZIMCallInvitationCancelledInfo();
            info.inviter = userID; info.extendedData = data; info.mode = c.mode;
            s.emit(cancelled, (h, z) -> h.onCallInvitationCancelled(z, info, callID));
            return null;
        }, (r, e) -> callback.onCallCancelSent(callID, errors, e));
    }

    private void answer(String callID, String extendedData, boolean accept, Done<Object> done) {
        call(null, () -> {
            me();
            Call c = callOf(callID);
            ZIMCallUserInfo u = callUser(c, userID);
            check(waiting(u) && c.state != ZIMCallState.ENDED, ZIMErrorCode.NOT_INVITEE, "no open invitation for " + userID);
            String data = extendedData == null ? "" : extendedData;
            state(c, List.of(userID), accept ? ZIMCallUserState.ACCEPTED : ZIMCallUserState.REJECTED, data);
            if (accept) {
                ZIMCallInvitationAcceptedInfo info = new ZIMCallInvitationAcceptedInfo();
                info.invitee = userID; info.extendedData = data;
                s.emit(c.caller, (h, z) -> h.onCallInvitationAccepted(z, info, callID));
            } else {
                ZIMCallInvitationRejectedInfo info = new ZIMCallInvitationRejectedInfo();
                info.invitee = userID; info.extendedData = data;
                s.emit(c.caller, (h, z) -> h.onCallInvitationRejected(z, info, callID));
            }
            return null;
        }, done);
    }

    public void callAccept(String callID, ZIMCallAcceptConfig config, ZIMCallAcceptanceSentCallback callback) {
        answer(callID, config == null ? "" : config.extendedData, true, (r, e) -> callback.onCallAcceptanceSent(callID, e));
    }

    public void callReject(String callID, ZIMCallRejectConfig config, ZIMCallRejectionSentCallback callback) {
        answer(callID, config == null ? "" : config.extendedData, false, (r, e) -> callback.onCallRejectionSent(callID, e));
    }

    public void callJoin(String callID, ZIMCallJoinConfig config, ZIMCallJoinSentCallback callback) {
        ZIMCallJoinSentInfo sent = new ZIMCallJoinSentInfo();
        call(null, () -> {
            me();
            Call c = callOf(callID);
            check(c.state != ZIMCallState.ENDED, ZIMErrorCode.CALL_DOES_NOT_EXIST, "the call ended");
            ZIMCallUserInfo u = c.users.get(userID);
            check(u == null || u.state != ZIMCallUserState.ACCEPTED, ZIMErrorCode.USER_ALREADY_IN_THE_CALL, "already in the call");
            if (u == null) { u = new ZIMCallUserInfo(); u.userID = userID; c.users.put(userID, u); }
            state(c, List.of(userID), ZIMCallUserState.ACCEPTED, config == null ? "" : config.extendedData);
            sent.callUserList = users(c); sent.createTime = c.createTime; sent.extendedData = c.extendedData; sent.joinTime = c.acceptTimes.get(userID);
            return null;
        }, (r, e) -> callback.onCallJoinSent(callID, sent, e));
    }

    public void callQuit(String callID, ZIMCallQuitConfig config, ZIMCallQuitSentCallback callback) {
        ZIMCallQuitSentInfo sent = new ZIMCallQuitSentInfo();
        call(null, () -> {
            me();
            Call c = callOf(callID);
            check(callUser(c, userID).state == ZIMCallUserState.ACCEPTED, ZIMErrorCode.CALL_ERROR, "not in the call");
            state(c, List.of(userID), ZIMCallUserState.QUIT, config == null ? "" : config.extendedData);
            sent.acceptTime = c.acceptTimes.get(userID); sent.createTime = c.createTime; sent.quitTime = s.now();
            return null;
        }, (r, e) -> callback.onCallQuitSent(callID, sent, e));
    }

    public void callEnd(String callID, ZIMCallEndConfig config, ZIMCallEndSentCallback callback) {
        ZIMCallEndedSentInfo sent = new ZIMCallEndedSentInfo();
        call(null, () -> {
            me();
            Call c = callOf(callID);
            check(c.state != ZIMCallState.ENDED && callUser(c, userID).state == ZIMCallUserState.ACCEPTED, ZIMErrorCode.CALL_ERROR, "not in the call");
            c.state = ZIMCallState.ENDED;
            c.endTime = s.now();
            ArrayList<String> in = new ArrayList<>();
            for (ZIMCallUserInfo u : c.users.values()) if (u.state == ZIMCallUserState.ACCEPTED || waiting(u)) in.add(u.userID);
            state(c, in, ZIMCallUserState.ENDED, null);
            ZIMCallInvitationEndedInfo info = new ZIMCallInvitationEndedInfo();
            info.caller = c.caller; info.endTime = c.endTime; info.mode = c.mode; info.operatedUserID = userID;
            info.extendedData = config == null || config.extendedData == null ? "" : config.extendedData;
            s.emit(in, (h, z) -> h.onCallInvitationEnded(z, info, callID));
            sent.acceptTime = c.acceptTimes.get(userID); sent.createTime = c.createTime; sent.endTime = c.endTime;
            return null;
        }, (r, e) -> callback.onCallEndSent(callID, sent, e));
    }

    /** The calls the caller took part in, newest first. */
    public void queryCallInvitationList(ZIMCallInvitationQueryConfig config, ZIMCallInvitationListQueriedCallback callback) {
        call(new Page<ZIMCallInfo>(), () -> {
            me();
            ArrayList<ZIMCallInfo> all = new ArrayList<>();
            ArrayList<Call> calls = new ArrayList<>(s.calls.values());
            for (int i = calls.size() - 1; i >= 0; i--) {
                Call c = calls.get(i);
                if (!c.users.containsKey(userID)) continue;
                ZIMCallInfo info = new ZIMCallInfo();
                info.callID = c.callID; info.caller = c.caller; info.createTime = c.createTime; info.endTime = c.endTime;
                info.extendedData = c.extendedData; info.mode = c.mode; info.state = c.state; info.callUserList = users(c);
                all.add(info);
            }
            return new Page<>(all, config == null ? 0 : config.nextFlag, config == null ? 0 : config.count);
        }, (r, e) -> callback.onCallInvitationListQueried(r.list, r.next, e));
    }
}
