// Stand-in for the Douyin open SDK. authorize() stands where the Douyin app stands: it answers the
// app's tiktokapi.TikTokEntryActivity with a fresh auth code. handleIntent() reads a response back
// out of an intent.
package com.bytedance.sdk.open.aweme.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.TikTokOpenConfig;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;

import java.util.UUID;

public class TiktokOpenApi {

    private final Activity activity;
    private final TikTokOpenConfig config;

    public TiktokOpenApi(Activity activity, TikTokOpenConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public boolean authorize(Authorization.Request request) {
        if (config == null) {
            return false;
        }
        // The response keeps errorCode 0 and the request's scope is never read, so every
        // authorization succeeds here, whereas in the SDK the Douyin user can refuse or cancel it.
        Authorization.Response response = new Authorization.Response();
        response.authCode = UUID.randomUUID().toString();
        response.state = request.state;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(activity.getPackageName(),
                activity.getPackageName() + ".tiktokapi.TikTokEntryActivity"));
        response.toIntent(intent);
        activity.startActivity(intent);
        return true;
    }

    public boolean handleIntent(Intent intent, TikTokApiEventHandler handler) {
        BaseResp resp;
        switch (intent.getIntExtra(BaseResp.EXTRA_TYPE, 0)) {
            case 2:
                resp = new Authorization.Response();
                break;
            case 4:
                resp = new Share.Response();
                break;
            default:
                handler.onErrorIntent(intent);
                return false;
        }
        resp.fromIntent(intent);
        handler.onResp(resp);
        return true;
    }
}
