/*
 * Starts AppActivity under Robolectric and checks what the user and the SDKs see. The Unity view
 * comes first in the content view, with the logo image above it and visible. The analytics, login
 * and Umeng SDKs are initialised, with channel douyin, and push registration yields a 32-hex-digit
 * token. Lifecycle calls reach the share delegate and the ads log. The clipboard round-trips text,
 * and an empty clipboard reads as the string "null".
 */
package com.obnetro.mergeball3d;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alranix.cinterface.UMShareInterface;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static final String NAME = AppActivity.class.getName();

    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Relies on the content layout: child 0 must be the UnityPlayer and child 1 the logo, so a
     * change to that order breaks every logo check.
     */
    private static ImageView logo(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        return (ImageView) content.getChildAt(1);
    }

    @Test
    public void startShowsLogoAndSetsUpTheSdks() {
        AppActivity activity = start();
        // Runs callbacks posted to the main looper, so SDK answers are logged before the
        // assertions read them.
        Logs.idle();

        assertEquals(View.VISIBLE, logo(activity).getVisibility());
        assertNotNull(logo(activity).getDrawable());
        assertTrue(Logs.of("LGSDK").contains("appID: YOUR_TEA_LICENSE_KEY, appName: xinchuntantantan, channel: douyin"));
        assertTrue(Logs.of("TikTokOpenApi").contains("init clientKey: YOUR_CLIENT_KEY"));
        assertTrue(Logs.of("Umeng").contains("UMGameAgent init " + NAME));
        String appLog = Logs.of("AppLog");
        // Expects an ad request logged with reason be_null, then a send with reason success, both
        // for ad_type "2" at position "all".
        assertTrue(appLog.contains("gt_ad_request {\"ad_type\":\"2\",\"ad_position\":\"all\",\"ad_reason\":\"be_null\"}"));
        assertTrue(appLog.contains("gt_ad_send {\"ad_type\":\"2\",\"ad_position\":\"all\",\"ad_reason\":\"success\"}"));
    }

    @Test
    public void startRegistersPush() {
        start();
        Logs.idle();

        // channel douyin is expected here because UMPushManager passes UMConfigure the channel
        // that BaseApplication reads from the manifest.
        assertTrue(Logs.of("UMConfigure").contains("channel: douyin"));
        // The regex must match the whole log, so exactly one registration line, with a
        // 32-character lowercase hex token, is allowed.
        assertTrue(Logs.of("UMPushManager").matches("register onSuccess deviceToken: [0-9a-f]{32}\n"));
        assertEquals("onAppStart com.garmevio.jrtt\n", Logs.of("PushAgent"));
    }

    @Test
    public void lifecycleReachesSdksAndShareDelegate() {
        final List<String> calls = new ArrayList<>();
        // The share delegate is installed before the activity is built so that initActivity is
        // recorded; it is static, so the finally block resets it to null to keep it out of other
        // tests.
        UMShareInterface.setDelegate(new UMShareInterface() {
            public void initActivity(Activity activity) {
                calls.add("initActivity");
            }

            public void onPause() {
                calls.add("onPause");
            }

            public void onResume() {
                calls.add("onResume");
            }

            public void onDestroy() {
                calls.add("onDestroy");
            }
        });
        try {
            // setup() runs create through resume; pause, stop and destroy follow, and stop is
            // expected to reach no share hook.
            Robolectric.buildActivity(AppActivity.class).setup().pause().stop().destroy();
        } finally {
            UMShareInterface.setDelegate(null);
        }

        assertEquals("[initActivity, onResume, onPause, onDestroy]", calls.toString());
        // The ads log is expected to hold init, resume and pause only, with nothing logged on
        // destroy.
        assertEquals("init " + NAME + "\nonAppResume " + NAME + "\nonAppPause " + NAME + "\n", Logs.of("hippo_sdk"));
        assertTrue(Logs.of("Umeng").contains("UMGameAgent onResume " + NAME + "\nonResume " + NAME
                + "\nUMGameAgent onPause " + NAME + "\nonPause " + NAME + "\n"));
    }

    @Test
    public void hideLogoRemovesIt() {
        AppActivity activity = start();
        // hideLogo is expected to keep the view at index 1 and set it to GONE, so logo() still
        // finds it.
        activity.hideLogo();
        assertEquals(View.GONE, logo(activity).getVisibility());
    }

    @Test
    public void clipboardReadsOwnAndOutsideText() throws Exception {
        ClipboardManager clipboard = start().getSystemService(ClipboardManager.class);
        clipboard.clearPrimaryClip();
        // The clipboard is system-wide, so it is cleared through one activity and read by a new
        // one; an empty clipboard reads as the string "null", not as a Java null.
        assertEquals("null", start().getTextFromClipboard());

        AppActivity activity = start();
        activity.copyTextToClipboard("abc");
        assertEquals("abc", activity.getTextFromClipboard());

        clipboard.setPrimaryClip(ClipData.newPlainText("outside", "from another app"));
        // Text placed on the clipboard from outside the app must be read back unchanged.
        assertEquals("from another app", start().getTextFromClipboard());
    }
}
