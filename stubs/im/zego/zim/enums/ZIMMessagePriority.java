// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessagePriority {
    LOW(1), MEDIUM(2), HIGH(3);

    private final int value;

    ZIMMessagePriority(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessagePriority getZIMMessagePriority(int value) {
        for (ZIMMessagePriority e : values()) if (e.value == value) return e;
        return LOW;
    }
}
