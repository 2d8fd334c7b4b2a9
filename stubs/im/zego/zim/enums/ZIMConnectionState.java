// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMConnectionState {
    DISCONNECTED(0), CONNECTING(1), CONNECTED(2), RECONNECTING(3);

    private final int value;

    ZIMConnectionState(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMConnectionState getZIMConnectionState(int value) {
        for (ZIMConnectionState e : values()) if (e.value == value) return e;
        return DISCONNECTED;
    }
}
