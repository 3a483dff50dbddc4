package com.renberel.client;

public final class R {
    private R() {}

    public static final class drawable {
        public static int eighty6_monogram = 2130968576;
        public static int sab_icon = 2130968589;

        private drawable() {}
    }

    public static final class string {
        public static int app_name = 2131230720;
        public static int tagline = 2131230756;
        public static int server_label = 2131230754;
        public static int server_hint = 2131230752;
        public static int server_help = 2131230751;
        public static int connect = 2131230726;
        public static int change_server = 2131230723;
        public static int change_warning = 2131230724;
        public static int cancel = 2131230722;
        public static int connection = 2131230728;
        public static int retry = 2131230747;
        public static int reload = 2131230746;
        public static int back = 2131230721;
        public static int print = 2131230744;
        public static int print_title = 2131230745;
        public static int more = 2131230741;
        public static int home = 2131230737;
        public static int exit = 2131230732;
        public static int exit_title = 2131230734;
        public static int exit_message = 2131230733;
        public static int offline_title = 2131230743;
        public static int offline_body = 2131230742;
        public static int leave_warning = 2131230739;
        public static int saved = 2131230749;
        public static int file_busy = 2131230736;
        public static int download_ready = 2131230731;
        public static int unsupported = 2131230757;
        public static int upload_error = 2131230758;
        public static int download_error = 2131230730;
        public static int connect_error = 2131230727;
        public static int wrong_server = 2131230760;
        public static int intro = 2131230738;
        public static int loading = 2131230740;
        public static int secure_error = 2131230750;
        public static int review_note = 2131230748;
        public static int checking = 2131230725;
        public static int external = 2131230735;
        public static int welcome = 2131230759;
        public static int continue_action = 2131230729;
        public static int server_invalid = 2131230753;

        private string() {}
    }

    public static final class style {
        public static int SabTheme = 2131296256;

        private style() {}
    }

    public static final class xml {
        public static int data_extraction_rules = 2131427328;

        private xml() {}
    }
}
