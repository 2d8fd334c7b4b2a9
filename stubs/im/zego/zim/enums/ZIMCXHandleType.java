// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMCXHandleType {
    GENERIC(1), PHONE_NUMBER(2), EMAIL_ADDRESS(3);

    private final int value;

    ZIMCXHandleType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMCXHandleType getZIMCXHandleType(int value) {
        for (ZIMCXHandleType e : values()) if (e.value == value) return e;
        return GENERIC;
    }
}
