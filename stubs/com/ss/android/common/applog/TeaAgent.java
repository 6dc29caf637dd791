// Stand-in for the AppLog analytics SDK: keeps the header sent with each event; with no server
// config, an A/B value is its default.
package com.ss.android.common.applog;

import java.util.Map;

public class TeaAgent {

    private static Map<String, Object> sHeaderInfo;

    public static void setHeaderInfo(Map<String, Object> headerInfo) {
        sHeaderInfo = headerInfo;
    }

    public static Map<String, Object> getHeaderInfo() {
        return sHeaderInfo;
    }

    public static String getAbTestConfig(String key, String defaultValue) {
        return defaultValue;
    }
}
