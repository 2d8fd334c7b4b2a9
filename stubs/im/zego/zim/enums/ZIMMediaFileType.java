// Stand-in for the IM SDK, which no registry serves: enum.
package im.zego.zim.enums;

public enum ZIMMediaFileType {
    ORIGINAL_FILE(1), LARGE_IMAGE(2), THUMBNAIL(3), VIDEO_FIRST_FRAME(4);

    private final int value;

    ZIMMediaFileType(int value) { this.value = value; }

    public int value() { return value; }

    public static ZIMMediaFileType getZIMMediaFileType(int value) {
        for (ZIMMediaFileType e : values()) if (e.value == value) return e;
        return ORIGINAL_FILE;
    }
}
