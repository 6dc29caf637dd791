/*
 * Writes debug messages through android.util.Log under the fixed tag hippo_sdk.
 */
package com.sydedex.ads.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "hippo_sdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
