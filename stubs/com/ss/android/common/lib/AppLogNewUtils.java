// Stand-in for the AppLog analytics SDK: logs each event with its params and the header.
package com.ss.android.common.lib;

import android.util.Log;

import com.ss.android.common.applog.TeaAgent;

import org.json.JSONObject;

public class AppLogNewUtils {
    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", "onEventV3 " + event + " " + params + " header: " + TeaAgent.getHeaderInfo());
    }
}
