// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMPlatformType {
    UNKNOWN(0), ANDROID(1), IOS(2), WEB(3), OTHER(4);

    private final int value;

    ZIMPlatformType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMPlatformType getZIMPlatformType(int value) {
        for (ZIMPlatformType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
