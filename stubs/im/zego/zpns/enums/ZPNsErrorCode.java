// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): result codes.
package im.zego.zpns.enums;

public enum ZPNsErrorCode {
    SUCCESS(0),
    OBTAIN_PUSH_ID_FAILS(1);

    public final int code;

    ZPNsErrorCode(int code) {
        this.code = code;
    }
}
