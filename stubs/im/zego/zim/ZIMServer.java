// Stand-in for the IM SDK, which no registry serves: the in-memory server that every ZIM instance of the process shares.
package im.zego.zim;

import android.os.Handler;
import android.os.Looper;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.*;
import im.zego.zim.enums.*;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Keeps every user, group, room, call, application and uploaded log in this process's memory,
 * shared by all ZIM instances through S, and delivers events by calling each logged-in instance
 * directly; the real SDK reaches a remote service over the network, so in this stub nothing
 * outlives the process and no other device sees any of this state.
 */
final class ZIMServer {
    static final ZIMServer S = new ZIMServer();

    final HashMap<String, User> users = new HashMap<>();
    final LinkedHashMap<String, Group> groups = new LinkedHashMap<>();
    final LinkedHashMap<String, Room> rooms = new LinkedHashMap<>();
    final LinkedHashMap<String, Call> calls = new LinkedHashMap<>();
    final ArrayList<String> uploadedLogs = new ArrayList<>();
    final ArrayList<GroupApp> groupApps = new ArrayList<>();
    final ArrayList<FriendApp> friendApps = new ArrayList<>();
    /** IDs are long, as real ones are (a page reads a one-digit ID as "not sent"), and stay within the 53 bits a page's number holds (sequences share them). */
    private long ids = 1_000_000_000_000_000L, clock;

    long id() { return ++ids; }

    /** Milliseconds, strictly increasing, so that times also order events. */
    long now() { return clock = Math.max(System.currentTimeMillis(), clock + 1); }

    interface Event { void on(ZIMEventHandler h, ZIM zim); }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** Delivers an event to every instance logged in as the user. */
    void emit(String userID, Event e) {
        User u = users.get(userID);
        if (u != null) for (ZIM z : new ArrayList<>(u.sessions)) z.emit(e);
    }

    void emit(Iterable<String> userIDs, Event e) { for (String id : userIDs) emit(id, e); }

    User user(String id) {
        User u = users.get(id);
        if (u == null) throw new ZIM.Fail(ZIMErrorCode.USER_NOT_EXIST, "user does not exist: " + id);
        return u;
    }

    static final class User {
        final ZIMUserInfo info = new ZIMUserInfo();
        ZIMUserOfflinePushRule pushRule = new ZIMUserOfflinePushRule();
        String customStatus = "";
        long customStatusTime, onlineStatusTime;
        final ArrayList<ZIM> sessions = new ArrayList<>();
        final HashMap<String, Long> subscriptions = new HashMap<>();
        final LinkedHashMap<String, Conv> convs = new LinkedHashMap<>();
        final LinkedHashMap<String, ZIMUserInfo> blacklist = new LinkedHashMap<>();
        final LinkedHashMap<String, ZIMFriendInfo> friends = new LinkedHashMap<>();

        User(String id) { info.userID = id; info.userName = id; }

        ZIMUserFullInfo full() {
            ZIMUserFullInfo f = new ZIMUserFullInfo();
            f.baseInfo = copy(info);
            f.userAvatarUrl = info.userAvatarUrl;
            f.extendedData = info.userExtendedData;
            return f;
        }

        ZIMUserStatus status() {
            ZIMUserStatus s = new ZIMUserStatus();
            s.userID = info.userID;
            s.onlineStatus = sessions.isEmpty() ? ZIMUserOnlineStatus.OFFLINE : ZIMUserOnlineStatus.ONLINE;
            if (!sessions.isEmpty()) s.onlinePlatforms.add(ZIMPlatformType.ANDROID);
            s.customStatus = customStatus;
            s.lastCustomStatusUpdateTime = customStatusTime;
            s.lastOnlineStatusUpdateTime = onlineStatusTime;
            s.lastUpdateTime = Math.max(customStatusTime, onlineStatusTime);
            return s;
        }
    }

    static ZIMUserInfo copy(ZIMUserInfo i) {
        ZIMUserInfo c = new ZIMUserInfo();
        c.userID = i.userID; c.userName = i.userName; c.userAvatarUrl = i.userAvatarUrl; c.userExtendedData = i.userExtendedData;
        return c;
    }

    /** One user's view of a conversation: its own copies of the messages and its own counters. */
    static final class Conv {
        final String id;
        final ZIMConversationType type;
        final ArrayList<ZIMMessage> messages = new ArrayList<>();
        final ArrayList<ZIMMessageMentionedInfo> mentions = new ArrayList<>();
        final LinkedHashSet<Integer> marks = new LinkedHashSet<>();
        int unread;
        String draft = "";
        boolean pinned;
        long pinnedTime, orderKey;
        ZIMConversationNotificationStatus notification = ZIMConversationNotificationStatus.NOTIFY;

        Conv(String id, ZIMConversationType type) { this.id = id; this.type = type; }
    }

    static String key(String id, ZIMConversationType type) { return type.value() + ":" + id; }

    static final class Group {
        final ZIMGroupInfo info = new ZIMGroupInfo();
        String notice = "";
        long createTime;
        final HashMap<String, String> attributes = new HashMap<>();
        final ZIMGroupMuteInfo mute = new ZIMGroupMuteInfo();
        final ZIMGroupVerifyInfo verify = new ZIMGroupVerifyInfo();
        final LinkedHashMap<String, ZIMGroupMemberInfo> members = new LinkedHashMap<>();
        final HashMap<String, String> aliases = new HashMap<>();
        int maxMemberCount = 10000;
    }

    /** A group application and who sent it (the applicant, or the inviter of an invitee). */
    static final class GroupApp {
        final ZIMGroupApplicationInfo info = new ZIMGroupApplicationInfo();
        String from, to;
    }

    /** A friend application from one user to another; each side sees it with its own type. */
    static final class FriendApp {
        String from, to, wording = "", alias = "";
        HashMap<String, String> attributes = new HashMap<>();
        ZIMFriendApplicationState state = ZIMFriendApplicationState.WAITING;
        long createTime, updateTime;
    }

    static final class Room {
        final ZIMRoomInfo info = new ZIMRoomInfo();
        final LinkedHashSet<String> members = new LinkedHashSet<>();
        final HashMap<String, String> attributes = new HashMap<>(), owners = new HashMap<>();
        final LinkedHashSet<String> dropOnLeave = new LinkedHashSet<>();
        final HashMap<String, HashMap<String, String>> memberAttributes = new HashMap<>();
    }

    static final class Call {
        String callID, caller, extendedData = "";
        ZIMCallInvitationMode mode = ZIMCallInvitationMode.GENERAL;
        ZIMCallState state = ZIMCallState.STARTED;
        long createTime, endTime;
        int timeout;
        final LinkedHashMap<String, ZIMCallUserInfo> users = new LinkedHashMap<>();
        final HashMap<String, Long> acceptTimes = new HashMap<>();
    }

    static <T> ArrayList<T> list(List<T> l) { return l == null ? new ArrayList<>() : new ArrayList<>(l); }
}
