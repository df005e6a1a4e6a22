package com.gardeto.android.swappuzzle;

public final class R {
    public static final class drawable {
        public static final int app_icon=0x7f020001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
}
