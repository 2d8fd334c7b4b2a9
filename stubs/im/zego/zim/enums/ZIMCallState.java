// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMCallState {
    STARTED(0), ENDED(1), UNKNOWN(-1);

    private final int value;

    ZIMCallState(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMCallState getZIMCallState(int value) {
        for (ZIMCallState e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
