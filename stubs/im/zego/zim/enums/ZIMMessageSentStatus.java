// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessageSentStatus {
    SENDING(0), SUCCESS(1), FAILED(2), UNKNOWN(-1);

    private final int value;

    ZIMMessageSentStatus(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessageSentStatus getZIMMessageSentStatus(int value) {
        for (ZIMMessageSentStatus e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
