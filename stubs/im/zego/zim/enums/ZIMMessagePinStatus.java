// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessagePinStatus {
    NOT_PINNED(0), PINNED(1);

    private final int value;

    ZIMMessagePinStatus(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessagePinStatus getZIMMessagePinStatus(int value) {
        for (ZIMMessagePinStatus e : values()) if (e.value == value) return e;
        return NOT_PINNED;
    }
}
