// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupState {
    QUIT(0), ENTER(1), UNKNOWN(-1);

    private final int value;

    ZIMGroupState(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupState getZIMGroupState(int value) {
        for (ZIMGroupState e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
