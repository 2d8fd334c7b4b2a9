// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMBlacklistChangeAction {
    ADDED(0), REMOVED(1);

    private final int value;

    ZIMBlacklistChangeAction(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMBlacklistChangeAction getZIMBlacklistChangeAction(int value) {
        for (ZIMBlacklistChangeAction e : values()) if (e.value == value) return e;
        return ADDED;
    }
}
