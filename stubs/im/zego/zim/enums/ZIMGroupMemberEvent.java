// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupMemberEvent {
    JOINED(1), LEFT(2), KICKED_OUT(3), INVITED(4), UNKNOWN(-1);

    private final int value;

    ZIMGroupMemberEvent(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupMemberEvent getZIMGroupMemberEvent(int value) {
        for (ZIMGroupMemberEvent e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
