// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMConversationNotificationStatus {
    UNKNOWN(0), NOTIFY(1), DO_NOT_DISTURB(2);

    private final int value;

    ZIMConversationNotificationStatus(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMConversationNotificationStatus getZIMConversationNotificationStatus(int value) {
        for (ZIMConversationNotificationStatus e : values()) if (e.value == value) return e;
        return NOTIFY;
    }
}
