// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMUserRelationType {
    UNKNOWN(0), SINGLE_HAVE(1), SINGLE_NO(2), BOTH_ALL_HAVE(3), BOTH_SELF_HAVE(4), BOTH_OTHER_HAVE(5), BOTH_ALL_NO(6);

    private final int value;

    ZIMUserRelationType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMUserRelationType getZIMUserRelationType(int value) {
        for (ZIMUserRelationType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
