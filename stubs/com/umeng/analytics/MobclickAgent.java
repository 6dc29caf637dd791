// Stand-in for the Umeng analytics SDK: logs each call with its values, and the time from a start
// to the end of the same name.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    protected static final String TAG = "Umeng";
    private static final Map<String, Long> starts = new HashMap<>();

    public enum EScenarioType {
        E_UM_GAME
    }

    /** Marks the start of a timed page or level. */
    protected static void start(String kind, String name) {
        starts.put(kind + ":" + name, SystemClock.elapsedRealtime());
        Log.i(TAG, kind + " start " + name);
    }

    /** Logs the time since the start of the same name; an end with no start records nothing. */
    protected static void end(String kind, String name, String how) {
        Long start = starts.remove(kind + ":" + name);
        if (start == null) {
            Log.w(TAG, kind + " " + how + " " + name + " has no start: nothing recorded");
            return;
        }
        Log.i(TAG, kind + " " + how + " " + name + " duration " + (SystemClock.elapsedRealtime() - start) + " ms");
    }

    private static String name(Context context) {
        return context == null ? null : context.getClass().getName();
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        Log.i(TAG, "setScenarioType " + name(context) + " " + type);
    }

    public static void openActivityDurationTrack(boolean open) {
        Log.i(TAG, "openActivityDurationTrack " + open);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + name(context));
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + name(context));
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess " + name(context));
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i(TAG, "onEvent " + eventId + " " + attributes);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
        Log.i(TAG, "onEventValue " + eventId + " " + attributes + " " + value);
    }

    public static void onPageStart(String pageName) {
        start("page", pageName);
    }

    public static void onPageEnd(String pageName) {
        end("page", pageName, "end");
    }
}
