// Stand-in for the Douyin open SDK: keeps the configuration and makes the API for an activity.
package com.bytedance.sdk.open.aweme;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;

public class TikTokOpenApiFactory {

    private static TikTokOpenConfig sConfig;

    public static void init(TikTokOpenConfig config) {
        sConfig = config;
        Log.i("TikTokOpenApi", "init clientKey: " + config.clientKey);
    }

    public static TiktokOpenApi create(Activity activity, int targetAppId) {
        return new TiktokOpenApi(activity, sConfig);
    }
}
