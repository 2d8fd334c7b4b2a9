// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMUserOnlineStatus {
    OFFLINE(0), ONLINE(1), LOGOUT(2);

    private final int value;

    ZIMUserOnlineStatus(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMUserOnlineStatus getZIMUserOnlineStatus(int value) {
        for (ZIMUserOnlineStatus e : values()) if (e.value == value) return e;
        return OFFLINE;
    }
}
