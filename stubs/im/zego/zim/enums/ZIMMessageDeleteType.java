// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessageDeleteType {
    MESSAGE_LIST_DELETED(0), CONVERSATION_ALL_MESSAGES_DELETED(1), ALL_CONVERSATION_MESSAGES_DELETED(2);

    private final int value;

    ZIMMessageDeleteType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessageDeleteType getZIMMessageDeleteType(int value) {
        for (ZIMMessageDeleteType e : values()) if (e.value == value) return e;
        return MESSAGE_LIST_DELETED;
    }
}
