// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMFriendListChangeAction {
    ADDED(0), DELETED(1);

    private final int value;

    ZIMFriendListChangeAction(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMFriendListChangeAction getZIMFriendListChangeAction(int value) {
        for (ZIMFriendListChangeAction e : values()) if (e.value == value) return e;
        return ADDED;
    }
}
