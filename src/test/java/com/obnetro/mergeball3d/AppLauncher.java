package com.obnetro.mergeball3d;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start as Android does it: Robolectric makes MyApplication from the manifest, then
 * AppActivity up to resumed; the main looper idles so the SDKs' answers arrive, and what the
 * screen shows is printed. Run: mvn -q test -Dtest=AppLauncher -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Idles first so that the posted SDK callbacks have run before the views are printed.
        Logs.idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Prints each content child in order: the Unity view first, then the logo.
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            System.out.println("shown: " + view.getClass().getSimpleName() + " " + view.getWidth() + "x"
                    + view.getHeight() + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden"));
        }
    }
}
