// Stand-in for the Umeng push SDK: Umeng's setup, which push registration needs first.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static Context sContext;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sContext = context.getApplicationContext();
        Log.i("UMConfigure", "init appKey: " + appKey + ", channel: " + channel + ", deviceType: " + deviceType);
    }

    /** Whether init has run for this app. */
    public static boolean isInit(Context context) {
        return sContext != null && sContext == context.getApplicationContext();
    }
}
