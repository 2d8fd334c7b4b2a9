// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMConversationEvent {
    ADDED(0), UPDATED(1), DISABLED(2), DELETED(3);

    private final int value;

    ZIMConversationEvent(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMConversationEvent getZIMConversationEvent(int value) {
        for (ZIMConversationEvent e : values()) if (e.value == value) return e;
        return ADDED;
    }
}
