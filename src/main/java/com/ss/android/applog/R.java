package com.ss.android.applog;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int app_name = 0x7f0c0029;
        public static final int hours_ago = 0x7f0c0064;
        public static final int just_now = 0x7f0c0065;
        public static final int minutes_ago = 0x7f0c0077;
    }
}
