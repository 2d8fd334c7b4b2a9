// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMGroupApplicationListChangeAction {
    ADDED(0), DELETED(1);

    private final int value;

    ZIMGroupApplicationListChangeAction(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMGroupApplicationListChangeAction getZIMGroupApplicationListChangeAction(int value) {
        for (ZIMGroupApplicationListChangeAction e : values()) if (e.value == value) return e;
        return ADDED;
    }
}
