// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessageType {
    UNKNOWN(0), TEXT(1), COMMAND(2), MULTIPLE(10), IMAGE(11), FILE(12), AUDIO(13), VIDEO(14), BARRAGE(20), REVOKE(31), TIPS(32), COMBINE(100), CUSTOM(200);

    private final int value;

    ZIMMessageType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessageType getZIMMessageType(int value) {
        for (ZIMMessageType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
