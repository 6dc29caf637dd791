/*
 * Short-lived activity that receives the login authorization result. It creates the API with the
 * same targetAppId as TTOpenApiManager and hands it the launching intent, and the SDK then calls
 * one of the handler methods. A successful authorization passes its code to
 * TTOpenApiManager.sendUserInfo. A failed one shows a toast instead. The activity finishes itself
 * after every response.
 */
package com.garmevio.jrtt.tiktokapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.api.TikTokApiEventHandler;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.alranix.commonhippolibs.TTOpenApiManager;

public class TikTokEntryActivity extends Activity implements TikTokApiEventHandler {
    TiktokOpenApi ttOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // 创建TiktokOpenApi
        ttOpenApi = TikTokOpenApiFactory.create(this, TTOpenApiManager.targetAppId);
        // 通过ttOpenApi处理传入的Intent
        ttOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "授权失败，Intent出错", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 2 为授权结果
        if (baseResp.getType() == 2) {
            // The cast is safe only because the type was checked just above. Other response types
            // skip straight to finish.
            Authorization.Response response = (Authorization.Response) baseResp;
            Log.d("AuthResultTest", "authCode " + response.authCode);
            if (baseResp.isSuccess()) {
                // sendUserInfo starts UserInfoActivity from the activity that TTOpenApiManager
                // holds, so initActivity must have run before login.
                TTOpenApiManager.getInstance().sendUserInfo(response.authCode);
            } else {
                Toast.makeText(this, "Authorization failed", Toast.LENGTH_LONG).show();
            }
        }
        // Finishing on every response, including types this code ignores, keeps this entry
        // activity from staying on the back stack.
        finish();
    }
}
