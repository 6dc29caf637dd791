// Stand-in for the light-game SDK: its event reports, logged, and the Douyin share error codes'
// event names.
package com.ss.union.login.sdk.b;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class e {

    private static final String TAG = "LGEvent";

    public static void a(String category, String tag, String label) {
        Log.i(TAG, category + " " + tag + " " + label);
    }

    public static void a(String category, String tag, String label, int value) {
        Log.i(TAG, category + " " + tag + " " + label + " " + value);
    }

    public static void b(String category, String event, Map<String, Object> params) {
        Log.i(TAG, category + " " + event + " " + params);
    }

    public static class a_2 {
        public static final Map<Integer, String> a = new HashMap<>();

        static {
            a.put(-1, "douyin_error_common");
            a.put(-2, "douyin_error_user_cancel");
            a.put(-3, "douyin_error_send_fail");
            a.put(-4, "douyin_error_auth_denied");
            a.put(-5, "douyin_error_unsupport");
        }
    }
}
