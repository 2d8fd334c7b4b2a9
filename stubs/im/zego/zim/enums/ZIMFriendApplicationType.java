// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMFriendApplicationType {
    UNKNOWN(0), RECEIVED(1), SENT(2);

    private final int value;

    ZIMFriendApplicationType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMFriendApplicationType getZIMFriendApplicationType(int value) {
        for (ZIMFriendApplicationType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
