// Stand-in for the light-game SDK: its log.
package a.c.b.b.c;

import android.util.Log;

public class a_2 {
    public static void a(String tag, String module, String text) {
        Log.d(tag, module + ": " + text);
    }
}
