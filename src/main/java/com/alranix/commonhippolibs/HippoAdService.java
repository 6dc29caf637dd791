/*
 * Drives a rewarded-video ad SDK through one shared instance. init stores the activity and the
 * reward unit id, starts the SDK and registers this object as its ad listener. Once setup
 * succeeds, the first video is preloaded. showVideo either plays a loaded ad or reports a no-play
 * reward to JniService at once. The listener callbacks share state with it: showVideo clears
 * videoComplete, the completion callback sets it, and the close callback reads it together with
 * the saved sceneId. The close callback then reports the reward and loads the next ad, so init
 * must run before showVideo.
 */
package com.alranix.commonhippolibs;

import android.app.Application;
import android.util.Log;

import com.sydedex.ads.api.HippoAdSdk;
import com.sydedex.ads.listener.IAdsListener;
import com.sydedex.ads.listener.IHippoSDKInitListener;
import com.alranix.base.BaseAppActivity;
import com.alranix.service.JniService;

public class HippoAdService implements IAdsListener {

    private static HippoAdService hippoAdService;
    private BaseAppActivity activity;
    private static final String TAG = "HippoAdService";

    private static String REWARD_ID;
    private static String sceneId;
    /**
     * Instance state, while REWARD_ID and sceneId are static. All three are read across the
     * showVideo, complete and close calls.
     */
    private boolean videoComplete;

    public static HippoAdService getInstance() {
        if (hippoAdService == null) {
            hippoAdService = new HippoAdService();
        }
        return hippoAdService;
    }

    public void init(BaseAppActivity baseAppActivity, String rewardId) {
        this.activity = baseAppActivity;
        REWARD_ID = rewardId;
        HippoAdSdk.init(activity, new IHippoSDKInitListener() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "Init Hippo AD onSuccess");
                // An empty reward id skips both the preload and its request event. Only a later
                // close callback would then trigger a load.
                if (!REWARD_ID.isEmpty()) {
                    HippoAdSdk.loadRewardVideoAds(REWARD_ID);
                    JniService.sentTeaEventUtilsAndroid("gt_ad_request",
                            "ad_type|2|ad_position|all|ad_reason|be_null");
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                Log.e(TAG, "Init Hippo AD onFailure");
            }
        });
        // The listener is set right after the init call, so the load callbacks of the preload
        // above reach the hippoAds methods below.
        HippoAdSdk.setAdsListener(this);
    }

    public void showVideo(String rewardId, String _sceneId) {
        // Clearing the flag stops an earlier completion from carrying over. If this ad is closed
        // early, the close callback reports status 2, the same value the not-loaded branch sends.
        sceneId = _sceneId;
        videoComplete = false;
        // The check uses REWARD_ID from init, so the id given here selects nothing.
        if (HippoAdSdk.isLoaded(REWARD_ID)) {
            HippoAdSdk.showRewardVideoAds(REWARD_ID, activity);
        } else {
            JniService.onVideoAdReward(2, 2, sceneId); //没播放视频 奖励回掉
            JniService.sentTeaEventUtilsAndroid("gt_ad_show",
                    "ad_type|2|ad_position|" + sceneId + "|ad_reason|fail");
        }
    }

    @Override
    public void hippoAdsLoaded(String placementId, String id) {
        Log.e(TAG, "Hippo AD hippoAdsLoaded");
        // Position "all" marks loads as not tied to a scene, unlike the show events that carry
        // sceneId.
        JniService.sentTeaEventUtilsAndroid("gt_ad_send",
                "ad_type|2|ad_position|all|ad_reason|success");
    }

    @Override
    public void hippoAdsError(String placementId, String id, int errorCode, String errorMsg) {
        Log.e(TAG, "Hippo AD hippoAdsError");
    }

    @Override
    public void hippoAdsShown(String placementId, String id) {
        Log.e(TAG, "Hippo AD hippoAdsShown");
    }

    @Override
    public void hippoAdsClicked(String placementId, String id) {
        Log.e(TAG, "Hippo AD hippoAdsClicked");
    }

    @Override
    public void hippoAdsClosed(String placementId, String id) {
        Log.e(TAG, "Hippo AD hippoAdsClosed");
        JniService.sentTeaEventUtilsAndroid("gt_ad_show_end",
                "ad_type|2|ad_position|" + sceneId + "|ad_reason|success");
        // The reward is granted with status 1 on close only when the video played to its end,
        // using the scene id saved by the last showVideo; the shown ad is spent, so the next loads.
        JniService.onVideoAdReward(videoComplete ? 1 : 2, 2, sceneId);
        HippoAdSdk.loadRewardVideoAds(REWARD_ID);
    }

    @Override
    public void hippoAdsVideoComplete(String placementId, String id) {
        Log.e(TAG, "Hippo AD hippoAdsVideoComplete");
        // Only records completion. The reward is reported later, from hippoAdsClosed.
        videoComplete = true;
    }

    /**
     * The owning activity must call this and onResume from its own lifecycle, because the SDK is
     * not hooked in automatically.
     */
    public void onPause(BaseAppActivity baseAppActivity) {
        HippoAdSdk.onAppPause(baseAppActivity);
    }

    public void onResume(BaseAppActivity baseAppActivity) {
        HippoAdSdk.onAppResume(baseAppActivity);
    }

    public void initWithApplication(Application application) {
    }

}
