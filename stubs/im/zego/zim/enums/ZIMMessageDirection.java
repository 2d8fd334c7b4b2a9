// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessageDirection {
    SEND(0), RECEIVE(1), UNKNOWN(-1);

    private final int value;

    ZIMMessageDirection(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessageDirection getZIMMessageDirection(int value) {
        for (ZIMMessageDirection e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
