// Stand-in for the Hippo ad SDK: it answers init, loads a reward ad a post later, and plays one as
// shown, complete and closed, which spends it.
package com.sydedex.ads.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sydedex.ads.listener.IAdsListener;
import com.sydedex.ads.listener.IHippoSDKInitListener;

import java.util.HashSet;
import java.util.Set;

public class HippoAdSdk {

    private static final String TAG = "hippo_sdk";
    private static final Set<String> loaded = new HashSet<>();
    private static IAdsListener adsListener;

    public static void init(Activity activity, IHippoSDKInitListener listener) {
        loaded.clear();
        Log.i(TAG, "init " + activity.getClass().getName());
        post(() -> listener.onSuccess());
    }

    public static void setAdsListener(IAdsListener listener) {
        adsListener = listener;
    }

    public static void loadRewardVideoAds(String id) {
        post(() -> {
            loaded.add(id);
            adsListener.hippoAdsLoaded(id, id);
        });
    }

    public static boolean isLoaded(String id) {
        return loaded.contains(id);
    }

    public static void showRewardVideoAds(String id, Activity activity) {
        if (!loaded.remove(id)) {
            adsListener.hippoAdsError(id, id, -1, "no ad loaded for " + id);
            return;
        }
        post(() -> adsListener.hippoAdsShown(id, id));
        post(() -> adsListener.hippoAdsVideoComplete(id, id));
        post(() -> adsListener.hippoAdsClosed(id, id));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void onAppPause(Activity activity) {
        Log.i(TAG, "onAppPause " + activity.getClass().getName());
    }

    public static void onAppResume(Activity activity) {
        Log.i(TAG, "onAppResume " + activity.getClass().getName());
    }
}
