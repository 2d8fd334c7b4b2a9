// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMConversationType {
    PEER(0), ROOM(1), GROUP(2), UNKNOWN(-1);

    private final int value;

    ZIMConversationType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMConversationType getZIMConversationType(int value) {
        for (ZIMConversationType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
