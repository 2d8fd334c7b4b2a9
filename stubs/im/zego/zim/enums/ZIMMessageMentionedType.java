// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMessageMentionedType {
    UNKNOWN(0), MENTION_ME(1), MENTION_ALL(2), MENTION_ALL_AND_ME(3);

    private final int value;

    ZIMMessageMentionedType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMessageMentionedType getZIMMessageMentionedType(int value) {
        for (ZIMMessageMentionedType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
