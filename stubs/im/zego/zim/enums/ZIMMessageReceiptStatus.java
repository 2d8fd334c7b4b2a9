// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessageReceiptStatus {
    NONE(0), PROCESSING(1), DONE(2), EXPIRED(3), FAILED(4), UNKNOWN(-1);

    private final int value;

    ZIMMessageReceiptStatus(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessageReceiptStatus getZIMMessageReceiptStatus(int value) {
        for (ZIMMessageReceiptStatus e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
