/*
 * Completes the Douyin login away from the main thread: onCreate reads the "code" extra and starts
 * a worker that calls get() twice. The first call trades that code, together with the client key
 * and secret from the TTOpenApiManager singleton, for an access_token and an open_id. The second
 * call uses those two values to fetch the user info, which is handed to SendUserData as a JSON
 * string. The activity then finishes on the UI thread whether or not the calls worked.
 */
package com.alranix.bytedance.user;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alranix.commonhippolibs.TTOpenApiManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exchanges the Douyin auth code for a token at the open platform, reads the user's info and hands
 * it to TTOpenApiManager for the game, then finishes.
 */
public class UserInfoActivity extends Activity {

    private static final String TAG = "UserInfoActivity";

    /**
     * Paths passed to get() have no leading slash, so this value must end with one; it is public
     * and static, so both requests can be pointed at another server before the activity starts.
     */
    public static String baseUrl = "https://open.douyin.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String code = getIntent().getStringExtra("code");
        // Android does not allow network calls on the main thread, so both requests run on this
        // worker.
        new Thread(new Runnable() {
            public void run() {
                TTOpenApiManager manager = TTOpenApiManager.getInstance();
                try {
                    JSONObject token = get("oauth/access_token/?client_key=" + encode(manager.mClientKey)
                            + "&client_secret=" + encode(manager.mClientSecret)
                            + "&code=" + encode(code) + "&grant_type=authorization_code");
                    // Uses the access_token and open_id from the first reply's data object; if
                    // either key is missing, getString throws JSONException and no user data is
                    // sent.
                    JSONObject user = get("oauth/userinfo/?access_token=" + encode(token.getString("access_token"))
                            + "&open_id=" + encode(token.getString("open_id")));
                    manager.SendUserData(user.toString());
                } catch (IOException | JSONException e) {
                    Log.e(TAG, "user info failed: " + e.getMessage());
                }
                // This is outside the try, so the activity finishes after success and after a
                // caught failure alike.
                runOnUiThread(new Runnable() {
                    public void run() {
                        finish();
                    }
                });
            }
        }).start();
    }

    private static String encode(String value) throws IOException {
        // Form-encodes each query value so that '&' or a space cannot split the query; for
        // example, "a b&c" becomes "a+b%26c".
        return URLEncoder.encode(value, "UTF-8");
    }

    /**
     * Returns the reply's data object, or throws when the platform answers a non-zero error_code.
     */
    private static JSONObject get(String path) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        StringBuilder builder = new StringBuilder();
        // HttpURLConnection throws IOException here for an HTTP error status, and the finally
        // block disconnects in every case.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } finally {
            connection.disconnect();
        }
        JSONObject data = new JSONObject(builder.toString()).getJSONObject("data");
        // optInt returns 0 when error_code is absent, so a data object without that field counts
        // as success.
        if (data.optInt("error_code") != 0) {
            throw new IOException("error_code " + data.optInt("error_code") + ": " + data.optString("description"));
        }
        return data;
    }
}
