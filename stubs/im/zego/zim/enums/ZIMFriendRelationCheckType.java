// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMFriendRelationCheckType {
    BOTH(0), SINGLE(1);

    private final int value;

    ZIMFriendRelationCheckType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMFriendRelationCheckType getZIMFriendRelationCheckType(int value) {
        for (ZIMFriendRelationCheckType e : values()) if (e.value == value) return e;
        return BOTH;
    }
}
