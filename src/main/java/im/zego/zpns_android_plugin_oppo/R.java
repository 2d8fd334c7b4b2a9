package im.zego.zpns_android_plugin_oppo;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 2131689616;

        public static int system_default_channel = 2131689957;

        private string() {}
    }
}
