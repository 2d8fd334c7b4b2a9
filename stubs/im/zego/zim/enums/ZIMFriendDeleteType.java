// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMFriendDeleteType {
    BOTH(0), SINGLE(1);

    private final int value;

    ZIMFriendDeleteType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMFriendDeleteType getZIMFriendDeleteType(int value) {
        for (ZIMFriendDeleteType e : values()) if (e.value == value) return e;
        return BOTH;
    }
}
