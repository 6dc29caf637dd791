/*
 * Main activity that sets up the app's SDK singletons when it is created and passes pause and
 * resume on to the ad and UM managers. onCreate first registers this activity with CommonService
 * so later service calls can reach it. It then initializes each manager with this activity and,
 * last, builds the TikTok open API client. onLogin depends on that client, so it may only run
 * after onCreate, because ttOpenApi stays null until initDouYin has run.
 */
package com.obnetro.mergeball3d;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.obnetro.service.CommonService;
import com.alranix.base.BaseAppActivity;
import com.alranix.commonhippolibs.HippoAdService;
import com.alranix.commonhippolibs.TTOpenApiManager;
import com.alranix.commonhippolibs.TeaManager;
import com.alranix.commonhippolibs.UMManager;
import com.alranix.umpushlib.UMPushManager;

public class AppActivity extends BaseAppActivity {
    private TiktokOpenApi ttOpenApi;
    /**
     * Passed to the factory as the target app id; it is public and not final, so any change must
     * be made before initDouYin runs to take effect.
     */
    public static int targetAppId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonService.getInstance().init(this);

        HippoAdService.getInstance().init(this, "YOUR_HIPPO_APP_ID");

        UMManager.getInstance().initUMConfigureActivity(this);
        TeaManager.getInstance().init(this);
        UMPushManager.getInstance().initUMConfigureActivity(this);
        TTOpenApiManager.getInstance().initActivity(this);
        initDouYin();
    }


    public void initDouYin(){
        ttOpenApi = TikTokOpenApiFactory.create(this,targetAppId);
    }

    public void onLogin(){
        // Asks for the user_info scope; the state string is attached to the request exactly as
        // written.
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info";
        request.state = "ww";
        ttOpenApi.authorize(request);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each lifecycle hook calls super first and then forwards the event to the same two
        // managers, keeping them in step with the activity.
        HippoAdService.getInstance().onPause(this);
        UMManager.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        HippoAdService.getInstance().onResume(this);
        UMManager.getInstance().onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
