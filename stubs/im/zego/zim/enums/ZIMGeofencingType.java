// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGeofencingType {
    NONE(0), INCLUDE(1), EXCLUDE(2);

    private final int value;

    ZIMGeofencingType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGeofencingType getZIMGeofencingType(int value) {
        for (ZIMGeofencingType e : values()) if (e.value == value) return e;
        return NONE;
    }
}
