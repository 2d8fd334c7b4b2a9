// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupMuteMode {
    NONE(0), NORMAL(1), ALL(2), CUSTOM(3);

    private final int value;

    ZIMGroupMuteMode(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupMuteMode getZIMGroupMuteMode(int value) {
        for (ZIMGroupMuteMode e : values()) if (e.value == value) return e;
        return NONE;
    }
}
