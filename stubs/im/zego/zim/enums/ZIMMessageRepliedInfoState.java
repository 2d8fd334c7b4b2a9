// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessageRepliedInfoState {
    NORMAL(0), DELETED(1), NOT_FOUND(2);

    private final int value;

    ZIMMessageRepliedInfoState(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessageRepliedInfoState getZIMMessageRepliedInfoState(int value) {
        for (ZIMMessageRepliedInfoState e : values()) if (e.value == value) return e;
        return NORMAL;
    }
}
