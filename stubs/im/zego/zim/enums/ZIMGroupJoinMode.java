// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupJoinMode {
    ANY(0), AUTH(1), FORBID(2);

    private final int value;

    ZIMGroupJoinMode(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupJoinMode getZIMGroupJoinMode(int value) {
        for (ZIMGroupJoinMode e : values()) if (e.value == value) return e;
        return ANY;
    }
}
