package com.obnetro.mergeball3d;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLog;

/** What the app logged, and the main looper run so posted answers arrive. */
public final class Logs {
    private Logs() {
    }

    public static String of(String tag) {
        StringBuilder builder = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // One line per message, each ending in a newline. A tag with no logs gives the empty
            // string.
            builder.append(item.msg).append('\n');
        }
        return builder.toString();
    }

    public static void idle() {
        // Runs every task posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
