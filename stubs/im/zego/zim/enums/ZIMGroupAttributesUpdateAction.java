// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupAttributesUpdateAction {
    SET(0), DELETE(1);

    private final int value;

    ZIMGroupAttributesUpdateAction(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupAttributesUpdateAction getZIMGroupAttributesUpdateAction(int value) {
        for (ZIMGroupAttributesUpdateAction e : values()) if (e.value == value) return e;
        return SET;
    }
}
