// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMConversationSyncState {
    STARTED(0), FINISHED(1), FAILED(2);

    private final int value;

    ZIMConversationSyncState(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMConversationSyncState getZIMConversationSyncState(int value) {
        for (ZIMConversationSyncState e : values()) if (e.value == value) return e;
        return STARTED;
    }
}
