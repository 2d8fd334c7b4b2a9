// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMConnectionEvent {
    SUCCESS(0), ACTIVE_LOGIN(1), LOGIN_TIMEOUT(2), LOGIN_INTERRUPTED(3), KICKED_OUT(4), TOKEN_EXPIRED(5), ACTIVE_LOGOUT(6);

    private final int value;

    ZIMConnectionEvent(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMConnectionEvent getZIMConnectionEvent(int value) {
        for (ZIMConnectionEvent e : values()) if (e.value == value) return e;
        return SUCCESS;
    }
}
