package im.zego.zpns_android_plugin_huawei;

public final class R {
   
    private R() {}

    public static final class id {
        public static int enable_service_text = 2131230892;

        private id() {}
    }

    public static final class color {
        public static int emui_color_gray_1 = 2131034174;
        public static int emui_color_gray_10 = 2131034175;
        public static int emui_color_gray_7 = 2131034176;

        private color() {}
    }

    public static final class layout {
        public static int activity_endisable_service = 2131427356;

        public static int hwpush_trans_activity = 2131427396;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131689616;

        public static int hms_apk_not_installed_hints = 2131689943;

        public static int hms_bindfaildlg_message = 2131689944;

        public static int hms_bindfaildlg_title = 2131689945;

        public static int hms_confirm = 2131689946;

        public static int hms_is_spoof = 2131689947;

        public static int hms_push_channel = 2131689948;

        public static int hms_spoof_hints = 2131689949;

        public static int push_cat_body = 2131689952;

        public static int push_cat_head = 2131689953;

        private string() {}
    }

    public static final class style {
        public static int Base_Translucent = 2131755172;

        private style() {}
    }
}
