// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMFriendApplicationListChangeAction {
    ADDED(0), DELETED(1);

    private final int value;

    ZIMFriendApplicationListChangeAction(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMFriendApplicationListChangeAction getZIMFriendApplicationListChangeAction(int value) {
        for (ZIMFriendApplicationListChangeAction e : values()) if (e.value == value) return e;
        return ADDED;
    }
}
