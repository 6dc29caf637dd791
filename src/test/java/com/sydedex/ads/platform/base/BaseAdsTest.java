/*
 * Checks BaseAds.loadBanner through a minimal subclass whose init only stores the given context.
 * With the application context the banner load is refused and logged. With an Activity, two loads
 * add just one FrameLayout to the window's decor view and keep the requested size.
 */
package com.sydedex.ads.platform.base;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obnetro.mergeball3d.Logs;
import com.sydedex.ads.bean.BannerPosition;
import com.sydedex.ads.listener.IAdsListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseAdsTest {

    /** A platform adapter, as the ad SDK's own subclass BaseAds: its init sets sContext. */
    static class Adapter extends BaseAds {
        /**
         * Only the context is kept; the app id, key and channel are ignored, and each later init
         * replaces the stored context.
         */
        public void init(Context context, String appId, String appKey, String channel) {
            sContext = context;
        }
        /**
         * The ad calls are left empty so that only BaseAds' own banner code runs in this test.
         */
        public void loadInterstitial(String placementId, String id, IAdsListener listener) { }
        public void showInterstitial(Activity activity, String placementID, String id, IAdsListener listener) { }
        public void loadRewardVideo(String placementId, String id, IAdsListener listener) { }
        public void showRewardVideo(Activity activity, String placementID, String id, IAdsListener listener) { }
        public void loadFullScreenVideo(String placementId, String pveAdId, IAdsListener listener) { }
        public void showFullScreenVideo(Activity activity, String placementID, String id, IAdsListener listener) { }
        public void showBanner(Activity activity, String placementId, String id, BannerPosition position, IAdsListener listener) { }
        public void hideBanner() { }
        public boolean isLoaded(String placementID) { return false; }
    }

    @Test
    public void loadBannerAddsOneContainerToAnActivity() {
        Adapter adapter = new Adapter();
        adapter.init(RuntimeEnvironment.getApplication(), "app", "key", "channel");
        // An application context is not an Activity, so this load is expected to fail and to leave
        // the named message among the hippo_sdk entries that Logs returns.
        adapter.loadBanner("p", "b", 320, 50, null);
        assertTrue(Logs.of("hippo_sdk").contains("BaseAds Load Banner failed: Context is not Activity"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Counted before the loads so the assertion below measures only what loadBanner adds.
        int children = decor.getChildCount();
        adapter.init(activity, "app", "key", "channel");
        adapter.loadBanner("p", "b", 320, 50, null);
        // A second load must not add a second container.
        adapter.loadBanner("p", "b", 320, 50, null);

        // Example: a decor view with one child beforehand ends with two, and the child at index 1
        // must be the new FrameLayout.
        assertEquals(children + 1, decor.getChildCount());
        assertTrue(decor.getChildAt(children) instanceof FrameLayout);
        // The size passed to loadBanner is expected in mWidth and mHeight, which the test reads
        // from within BaseAds' package.
        assertEquals(320, adapter.mWidth);
        assertEquals(50, adapter.mHeight);
    }
}
