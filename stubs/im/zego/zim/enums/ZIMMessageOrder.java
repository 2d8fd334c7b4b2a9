// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessageOrder {
    DESCENDING(0), ASCENDING(1);

    private final int value;

    ZIMMessageOrder(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessageOrder getZIMMessageOrder(int value) {
        for (ZIMMessageOrder e : values()) if (e.value == value) return e;
        return DESCENDING;
    }
}
