// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMTipsMessageChangeInfoType {
    UNKNOWN(0), GROUP_DATA_CHANGED(1), GROUP_NOTICE_CHANGED(2), GROUP_NAME_CHANGED(3), GROUP_AVATAR_URL_CHANGED(4), GROUP_MUTE_CHANGED(5), GROUP_OWNER_TRANSFERRED(10), GROUP_MEMBER_ROLE_CHANGED(11), GROUP_MEMBER_MUTE_CHANGED(12), MESSAGE_PIN_CHANGED(21);

    private final int value;

    ZIMTipsMessageChangeInfoType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMTipsMessageChangeInfoType getZIMTipsMessageChangeInfoType(int value) {
        for (ZIMTipsMessageChangeInfoType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
