// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupBeInviteMode {
    NONE(0), AUTH(1);

    private final int value;

    ZIMGroupBeInviteMode(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupBeInviteMode getZIMGroupBeInviteMode(int value) {
        for (ZIMGroupBeInviteMode e : values()) if (e.value == value) return e;
        return NONE;
    }
}
