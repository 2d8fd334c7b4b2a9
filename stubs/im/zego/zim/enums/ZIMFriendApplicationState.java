// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMFriendApplicationState {
    UNKNOWN(0), WAITING(1), ACCEPTED(2), REJECTED(3);

    private final int value;

    ZIMFriendApplicationState(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMFriendApplicationState getZIMFriendApplicationState(int value) {
        for (ZIMFriendApplicationState e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
