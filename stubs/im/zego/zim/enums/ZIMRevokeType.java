// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMRevokeType {
    TWO_WAY(0), ONE_WAY(1), UNKNOWN(-1);

    private final int value;

    ZIMRevokeType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMRevokeType getZIMRevokeType(int value) {
        for (ZIMRevokeType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
