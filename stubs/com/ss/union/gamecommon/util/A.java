// Stand-in for the light-game SDK: its toast.
package com.ss.union.gamecommon.util;

import android.content.Context;
import android.widget.Toast;

public class A {
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
