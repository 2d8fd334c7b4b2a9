// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMRoomAttributesUpdateAction {
    SET(0), DELETE(1);

    private final int value;

    ZIMRoomAttributesUpdateAction(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMRoomAttributesUpdateAction getZIMRoomAttributesUpdateAction(int value) {
        for (ZIMRoomAttributesUpdateAction e : values()) if (e.value == value) return e;
        return SET;
    }
}
