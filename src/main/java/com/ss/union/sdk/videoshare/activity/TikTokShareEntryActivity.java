/*
 * Receives the share result, then reports it and returns to the game. For a type-4 response,
 * onResp sets the error code on an LGDouYinShareResult, shows its message and tracks it. It then
 * calls handleSuccess or handleFailure depending on whether the code is 0. A bad intent is treated
 * as error -202 and sent to handleFailure. Both handlers call the LGDouYinShareCallback from
 * u.e().b() when it is present. Both then call goBack, which opens the backClassName from the
 * u.e().c() DTO if there is one, and then finishes.
 */
package com.ss.union.sdk.videoshare.activity;

import a.c.b.b.c.a_2;
import a.c.b.b.f.u;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.api.TikTokApiEventHandler;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.ss.union.gamecommon.util.A;
import com.ss.union.login.sdk.b.e;
import com.ss.union.sdk.videoshare.callback.LGDouYinShareCallback;
import com.ss.union.sdk.videoshare.dto.LGDouYinShareDTO;
import com.ss.union.sdk.videoshare.result.LGDouYinShareResult;

import java.util.HashMap;

public class TikTokShareEntryActivity extends FragmentActivity implements TikTokApiEventHandler {

    TiktokOpenApi openApi;

    /**
     * A result of 0 logs a video or image success event. A missing DTO counts as a video share.
     */
    private void trackShareResult(int result) {
        if (result == 0) { // 成功
            LGDouYinShareDTO shareDTO = u.e().c();
            if (shareDTO == null || shareDTO.type == LGDouYinShareDTO.Type.VIDEO) {
                // 视频分享到抖音
                e.a("Light_GAME", "share_douyin", "douyin_share_type_video_success");
            } else {
                // 图片分享到抖音
                e.a("Light_GAME", "share_douyin", "douyin_share_type_image_success");
            }
        } else { // 失败

            // Any code the lookup has no text for is logged as "douyin_error_other". That includes
            // a null or an empty string.
            String errorMsg = e.a_2.a.get(result);
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "douyin_error_other";
            }
            e.a("Light_GAME", "share_douyin_error_code", errorMsg, result);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("onCreate()");

        // The literal 1 here must match the target app id used when the share was requested.
        openApi = TikTokOpenApiFactory.create(this, 1);
        openApi.handleIntent(getIntent(), this);
    }

    /**
     * 分享 Intent 出错时按失败处理
     */
    @Override
    public void onErrorIntent(Intent intent) {
        log("BdEntryActivity onErrorIntent");
        LGDouYinShareResult result = new LGDouYinShareResult();
        // A fixed error number marks intent failures. These are logged directly rather than
        // through trackShareResult.
        result.setErrno(-202);
        A.a(this, result.getErrMsg());
        e.a("Light_GAME", "share_douyin_error_code", "douyin_error_other", result.getErrNo());
        handleFailure(result);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        log("onResp() type:" + resp.getType());
        // 4 为分享结果
        if (resp.getType() == 4) {
            // Only type-4 responses reach goBack. A response of any other type leaves this
            // activity open.
            Share.Response shareResponse = (Share.Response) resp;
            int errorCode = shareResponse.errorCode;
            log("onResp() errorCode:" + errorCode);
            LGDouYinShareResult result = new LGDouYinShareResult();
            result.setErrno(errorCode);

            A.a(this, result.getErrMsg());

            // The raw errorCode is tracked here. It is the same value set as errno above.
            trackShareResult(shareResponse.errorCode);

            // getErrNo returns the errorCode set above, so only a code of 0 counts as success.
            if (result.getErrNo() == 0) {
                handleSuccess(result);
            } else {
                handleFailure(result);
            }
        }
    }

    private void handleSuccess(LGDouYinShareResult result) {
        log("onSuc(),errNo:" + result.getErrNo() + ",errMsg:" + result.getErrMsg());
        LGDouYinShareCallback callback = u.e().b();
        // With no callback, no status event is sent, but goBack still runs, so the activity always
        // finishes.
        if (callback != null) {
            callback.onSuc(result);
            notifyStatus(1);
        }
        goBack();
    }

    private void handleFailure(LGDouYinShareResult result) {
        log("onFail(),errNo:" + result.getErrNo() + ",errMsg:" + result.getErrMsg());
        LGDouYinShareCallback callback = u.e().b();
        if (callback != null) {
            callback.onFail(result);
            notifyStatus(0);
        }
        goBack();
    }

    /**
     * 通知状态变更信息
     *
     * @param status 1分享成功，0分享失败
     */
    private void notifyStatus(int status) {
        // The map has capacity 1 because it holds only the status entry.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("status", status);
        e.b("share", "share_result", params);
    }

    /**
     * 回到游戏
     */
    private void goBack() {
        // Without share state in u.e() there is no back class, as with an empty name.
        LGDouYinShareDTO dto = u.e().c();
        log("goback() backClassName:" + (dto == null ? null : dto.backClassName));
        e.b("share", "return_app", null);
        try {
            // A null DTO or an empty class name means nothing is launched. A failed launch is
            // caught and logged, so the code after it still runs.
            if (dto != null && !TextUtils.isEmpty(dto.backClassName)) {
                Intent i = new Intent();
                ComponentName componentName = new ComponentName(getPackageName(), dto.backClassName);
                i.setComponent(componentName);
                startActivity(i);
            }
        } catch (Exception ex) {
            log("goback:" + ex.getMessage());
        }
        // This runs after the return attempt and before finish, whether or not an activity was
        // started.
        u.e().f();
        finish();
    }

    private void log(String text) {
        a_2.a("LightGameLog", "fun_dy_share \u6296\u97f3\u5206\u4eab", text);
    }

}
