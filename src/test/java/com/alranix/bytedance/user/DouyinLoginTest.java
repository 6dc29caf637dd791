/*
 * Drives the Douyin login against a local OpenPlatformServer. start() launches the server with a
 * client key and secret, points UserInfoActivity.baseUrl at it, and builds AppActivity. run()
 * creates the activity for an intent and waits for it to finish. The tests check the user JSON
 * that reaches the game through the "Unity" log, a refused authorization, and a rejected secret.
 * The server is stopped after each test.
 */
package com.alranix.bytedance.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alranix.commonhippolibs.TeaManager;
import com.bytedance.openplatform.OpenPlatformServer;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.garmevio.jrtt.tiktokapi.TikTokEntryActivity;
import com.obnetro.mergeball3d.AppActivity;
import com.obnetro.mergeball3d.Logs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DouyinLoginTest {

    private OpenPlatformServer server;

    private AppActivity start(String secret) throws Exception {
        // The secret given here decides whether the server accepts the client;
        // refusedCodePushesNothing passes a different one to get error 10013.
        server = new OpenPlatformServer("YOUR_CLIENT_KEY", secret, "tester");
        // baseUrl is static, so it must be set before any UserInfoActivity runs its requests.
        UserInfoActivity.baseUrl = server.start();
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Builds the activity Android would start for the intent, and waits until it finishes. */
    private static Activity run(Class<? extends Activity> type, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type, intent).create().get();
        // Polls at most 200 times, 25 ms apart, so for about 5 seconds, idling the main looper
        // each round so the finish posted from UserInfoActivity's worker thread can run.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            Logs.idle();
        }
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void loginPushesTheUserToTheGame() throws Exception {
        AppActivity app = start("YOUR_CLIENT_SECRET");
        TeaManager.getInstance().login();

        // login() is expected to have started the Douyin entry activity; running it with that
        // intent should make it start UserInfoActivity, which the next lines check.
        run(TikTokEntryActivity.class, shadowOf(app).getNextStartedActivity());
        Intent userInfo = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), userInfo.getComponent().getClassName());
        run(UserInfoActivity.class, userInfo);

        String message = Logs.of("Unity");
        String call = "JniService.pushUserData(";
        assertTrue(message.startsWith(call));
        // The logged message is "JniService.pushUserData(<json>)" plus the newline Logs.of
        // appends, so cutting the call prefix and the last two characters, ")" and "\n", leaves
        // the JSON.
        JSONObject user = new JSONObject(message.substring(call.length(), message.length() - 2));
        assertEquals("tester", user.getString("nickname"));
        // The test server's open_id is expected to be 36 characters long.
        assertEquals(36, user.getString("open_id").length());
    }

    @Test
    public void refusedAuthorizationToastsAndFinishes() throws Exception {
        AppActivity app = start("YOUR_CLIENT_SECRET");
        Authorization.Response response = new Authorization.Response();
        // Serialises a response with error code -2 into an intent, in the form the entry activity
        // reads, and expects a toast and no further activity start.
        response.errorCode = -2;
        Intent intent = new Intent();
        response.toIntent(intent);

        run(TikTokEntryActivity.class, intent);
        assertEquals("Authorization failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void refusedCodePushesNothing() throws Exception {
        start("another secret");
        // Runs UserInfoActivity directly with code "c1"; the server rejects the other secret, so
        // get() throws and the catch logs the error, but the activity still finishes.
        run(UserInfoActivity.class, new Intent().putExtra("code", "c1"));

        assertEquals("", Logs.of("Unity"));
        // Matches the text UserInfoActivity builds: "user info failed: " followed by get()'s
        // "error_code <code>: <description>".
        assertEquals("user info failed: error_code 10013: invalid client_key or client_secret\n",
                Logs.of("UserInfoActivity"));
    }
}
