// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupEnterType {
    UNKNOWN(0), CREATED(1), JOINED(2), INVITED(3), JOIN_APPLY(4), INVITE_APPLY(5);

    private final int value;

    ZIMGroupEnterType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupEnterType getZIMGroupEnterType(int value) {
        for (ZIMGroupEnterType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
