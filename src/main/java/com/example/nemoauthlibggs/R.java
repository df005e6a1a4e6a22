package com.example.nemoauthlibggs;

public final class R {

    public static final class drawable {
        public static final int ic_launcher = 2130837592;
    }

    public static final class string {
        public static final int APP_ILLEGAL_COPY = 2131100029;
        public static final int APP_REGAL = 2131100028;
        public static final int FUNC_INITIALIZING = 2131100032;
        public static final int INVALID_CONTEXT = 2131100030;
        public static final int OLLEHMARKET_NOT_INSTALLED = 2131100031;
        public static final int UNKNOWN_ERROR = 2131100033;
        public static final int app_name = 2131099648;
        public static final int google_error_0 = 2131099693;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }
}
