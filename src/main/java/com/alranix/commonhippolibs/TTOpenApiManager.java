/*
 * Wraps an open-platform login API in one shared instance. initApplication registers the client
 * key with TikTokOpenApiFactory, and initActivity then creates the API object bound to an
 * activity. douYinLogin starts authorization, whose result returns through TikTokEntryActivity.
 * That activity passes the code to sendUserInfo, which opens UserInfoActivity from the stored
 * activity. SendUserData hands a JSON string to native code on the UI thread. Both init calls must
 * come before douYinLogin, or ttOpenApi is still null.
 */
package com.alranix.commonhippolibs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.TikTokOpenConfig;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.alranix.bytedance.user.UserInfoActivity;
import com.alranix.service.JniService;

public class TTOpenApiManager {

    private static final String TAG = "TeaManager";

    private static TTOpenApiManager m_ttInstance = null;

    private Activity mContext;
    private String mChannel;
    private String mAppName;
    public String mClientKey = "YOUR_CLIENT_KEY";
    public String mClientSecret = "YOUR_CLIENT_SECRET";
    private TiktokOpenApi ttOpenApi;

    public static TTOpenApiManager getInstance() {
        if (m_ttInstance == null) {
            m_ttInstance = new TTOpenApiManager();
        }
        return m_ttInstance;
    }

    /**
     * TikTokEntryActivity reads this same static, so the login request and the response handler
     * use one target app id.
     */
    public static int targetAppId = 1;

    public void initApplication(Application application, String key, String secret) {
        TikTokOpenConfig config = new TikTokOpenConfig(key);
        TikTokOpenApiFactory.init(config);
        mClientKey = key;
        mClientSecret = secret;
    }

    public void initActivity(Context context) {
        // The cast throws ClassCastException for a non-Activity context. The activity is later
        // used to start activities and to post to the UI thread.
        this.mContext = (Activity) context;
        initDouYin();
    }

    public void initDouYin() {
        ttOpenApi = TikTokOpenApiFactory.create(mContext, targetAppId);
    }

    public boolean douYinLogin() {
        Authorization.Request req = new Authorization.Request();
        req.scope = "user_info";
        req.state = "ww";
        // The request asks only for the "user_info" scope. The returned boolean comes straight
        // from the SDK's authorize call.
        return ttOpenApi.authorize(req);
    }

    public void sendUserInfo(String code) {
        Intent intent = new Intent(mContext, UserInfoActivity.class);
        intent.putExtra("code", code);
        mContext.startActivity(intent);
    }

    public void SendUserData(final String json) {

        // JniService.pushUserData always runs on the UI thread of the stored activity, whatever
        // thread calls this.
        mContext.runOnUiThread(new Runnable() {
            public void run() {
                JniService.pushUserData(json);
            }
        });

    }

}
