// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMCallInvitationMode {
    GENERAL(0), ADVANCED(1), UNKNOWN(-1);

    private final int value;

    ZIMCallInvitationMode(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMCallInvitationMode getZIMCallInvitationMode(int value) {
        for (ZIMCallInvitationMode e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
