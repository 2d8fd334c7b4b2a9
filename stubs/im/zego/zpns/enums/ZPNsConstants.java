// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): where a push came from.
package im.zego.zpns.enums;

public class ZPNsConstants {
    /** The codes are this stand-in's own; the plug-in maps them to the page's source types. */
    public enum PushSource {
        FCM(3),
        VIVO(5);

        private final int code;

        PushSource(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }
}
