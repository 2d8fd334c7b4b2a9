// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMRoomState {
    DISCONNECTED(0), CONNECTING(1), CONNECTED(2);

    private final int value;

    ZIMRoomState(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMRoomState getZIMRoomState(int value) {
        for (ZIMRoomState e : values()) if (e.value == value) return e;
        return DISCONNECTED;
    }
}
