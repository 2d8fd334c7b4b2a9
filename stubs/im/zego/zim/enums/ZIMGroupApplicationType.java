// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupApplicationType {
    UNKNOWN(0), JOIN(1), INVITE(2);

    private final int value;

    ZIMGroupApplicationType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupApplicationType getZIMGroupApplicationType(int value) {
        for (ZIMGroupApplicationType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
