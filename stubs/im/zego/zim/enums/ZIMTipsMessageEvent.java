// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMTipsMessageEvent {
    UNKNOWN(0), GROUP_CREATED(1), GROUP_DISMISSED(2), GROUP_JOINED(3), GROUP_INVITED(4), GROUP_LEFT(5), GROUP_KICKED_OUT(6), GROUP_INFO_CHANGED(7), GROUP_MEMBER_INFO_CHANGED(8), MESSAGE_PINNED(9);

    private final int value;

    ZIMTipsMessageEvent(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMTipsMessageEvent getZIMTipsMessageEvent(int value) {
        for (ZIMTipsMessageEvent e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
