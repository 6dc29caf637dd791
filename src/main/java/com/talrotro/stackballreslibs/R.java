package com.talrotro.stackballreslibs;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int hippo = 2131099780;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131492905;

        private string() {
        }
    }
}
