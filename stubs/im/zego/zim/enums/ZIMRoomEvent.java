// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMRoomEvent {
    SUCCESS(0), ACTIVE_CREATE(1), ACTIVE_ENTER(2), ACTIVE_SWITCH(3), ACTIVE_LEAVE(4), ROOM_NOT_EXIST(5), KICKED_OUT(6);

    private final int value;

    ZIMRoomEvent(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMRoomEvent getZIMRoomEvent(int value) {
        for (ZIMRoomEvent e : values()) if (e.value == value) return e;
        return SUCCESS;
    }
}
