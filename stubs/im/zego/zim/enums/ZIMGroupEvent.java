// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupEvent {
    CREATED(1), DISMISSED(2), JOINED(3), INVITED(4), LEFT(5), KICKED_OUT(6), UNKNOWN(-1);

    private final int value;

    ZIMGroupEvent(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupEvent getZIMGroupEvent(int value) {
        for (ZIMGroupEvent e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
