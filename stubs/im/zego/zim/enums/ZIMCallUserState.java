// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMCallUserState {
    INITED(0), RECEIVED(1), IGNORED(2), REJECTED(3), CANCELLED(4), ACCEPTED(5), TIMEOUT(6), QUIT(7), ENDED(8);

    private final int value;

    ZIMCallUserState(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMCallUserState getZIMCallUserState(int value) {
        for (ZIMCallUserState e : values()) if (e.value == value) return e;
        return INITED;
    }
}
