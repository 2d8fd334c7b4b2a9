// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupInviteMode {
    ANY(0), ADMIN(1);

    private final int value;

    ZIMGroupInviteMode(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupInviteMode getZIMGroupInviteMode(int value) {
        for (ZIMGroupInviteMode e : values()) if (e.value == value) return e;
        return ANY;
    }
}
