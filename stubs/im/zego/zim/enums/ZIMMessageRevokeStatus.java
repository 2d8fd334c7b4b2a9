// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessageRevokeStatus {
    SELF_REVOKE(0), SYSTEM_REVOKE(1), UNKNOWN(-1);

    private final int value;

    ZIMMessageRevokeStatus(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessageRevokeStatus getZIMMessageRevokeStatus(int value) {
        for (ZIMMessageRevokeStatus e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
