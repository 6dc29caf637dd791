/*
 * Base class for ad platform adapters: subclasses implement loading and showing of interstitial,
 * reward, full-screen and banner ads. loadBanner, the one concrete method, records the banner size
 * and prepares a container. The context, decor view and root frame are static, so all adapters
 * share one banner container attached to a window. sContext is never assigned here, so loadBanner
 * only gets past its check once something has set it to an Activity.
 */
package com.sydedex.ads.platform.base;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sydedex.ads.bean.BannerPosition;
import com.sydedex.ads.listener.IAdsListener;
import com.sydedex.ads.utils.Logger;

public abstract class BaseAds {
    protected static Context sContext;
    protected static ViewGroup mViewGroup;
    protected static FrameLayout mRootView;

    /**
     * Default banner size of 640 by 100; every loadBanner call overwrites both values.
     */
    protected int mWidth = 640;
    protected int mHeight = 100;




    public abstract void init(Context context,String appId,String appKey,String channel);
    public abstract void loadInterstitial(String placementId, String id, IAdsListener listener);
    public abstract void showInterstitial(Activity activity, String placementID, String id, IAdsListener listener);
    public abstract void loadRewardVideo(String placementId, String id, IAdsListener listener);
    public abstract void showRewardVideo(Activity activity, String placementID, String id, IAdsListener listener);
    public abstract void loadFullScreenVideo(String placementId, String pveAdId, IAdsListener listener);
    public abstract void showFullScreenVideo(Activity activity, String placementID, String id, IAdsListener listener);
    public abstract void showBanner(Activity activity, String placementId, String id, BannerPosition position, IAdsListener listener);
    public abstract void hideBanner();
    public abstract boolean isLoaded(String placementID);


    public void loadBanner(String placementId, String id, int width, int height, IAdsListener listener){
        mWidth = width;
        mHeight = height;

        Logger.d("BaseAds Load Banner sContext is null:"+(sContext == null));

        // The instanceof check fails for null as well as for a non-activity context, so the method
        // logs and returns without building the container.
        if (!(sContext instanceof Activity)) {
            Log.e("hippo_sdk", "BaseAds Load Banner failed: Context is not Activity");
            return;
        }
        Activity activity = (Activity) sContext;
        // The decor view is looked up only once and then reused, so it stays tied to the first
        // activity that got here.
        if (mViewGroup == null) {
            mViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        }

        // The frame is created and added only once, so repeated calls do not stack extra layouts
        // on the window.
        if (mRootView == null) {
            mRootView = new FrameLayout(activity);
            mViewGroup.addView(mRootView);
        }
    }
}
