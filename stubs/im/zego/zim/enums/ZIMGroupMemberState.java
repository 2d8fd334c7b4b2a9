// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupMemberState {
    QUIT(0), ENTER(1), UNKNOWN(-1);

    private final int value;

    ZIMGroupMemberState(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupMemberState getZIMGroupMemberState(int value) {
        for (ZIMGroupMemberState e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
