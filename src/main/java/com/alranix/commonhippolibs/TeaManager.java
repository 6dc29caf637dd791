/*
 * Analytics and account bridge held in one shared instance. On creation it registers itself as the
 * TeaInterface delegate. Events, header info and A/B-test lookups pass straight to TeaAgent and
 * AppLogNewUtils. initApplication saves the app name and channel, then initializes LGSDK with
 * them. Login is delegated to TTOpenApiManager. init(context) supplies the activity that
 * visitorBindAccount needs, so it must be called before that method.
 */
package com.alranix.commonhippolibs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.union.game.sdk.LGSDK;
import com.ss.union.gamecommon.LGConfig;
import com.ss.union.login.sdk.LGException;
import com.ss.union.login.sdk.callback.LGAccountBindCallback;
import com.ss.union.login.sdk.model.User;
import com.alranix.cinterface.TeaInterface;

import java.util.Map;

import org.json.JSONObject;

public class TeaManager extends TeaInterface {

    private static final String TAG = "TeaManager";

    private Activity mContext;
    private String mChannel;
    private String mAppName;

    private static TeaManager m_teaInstance = null;

    public static TeaManager getInstance() {
        if (m_teaInstance == null) {
            m_teaInstance = new TeaManager();
            // setDelegate runs only when the instance is first created, so it happens once however
            // often getInstance is called.
            m_teaInstance.setDelegate(m_teaInstance);
        }
        return m_teaInstance;
    }

    public void initApplication(Application application, String appId, String appName, String channel) {
        // Both fields must be set before initLGSDK, because the config builder reads mChannel and
        // mAppName.
        this.mAppName = appName;
        this.mChannel = channel;
        initLGSDK(application, appId);
    }

    public void init(Context context) {
        // Passing a non-Activity context throws ClassCastException.
        this.mContext = (Activity) context;
    }

    public void setHeaderInfo(Map<String, Object> headerInfo) {
        TeaAgent.setHeaderInfo(headerInfo);
    }

    public void onEventV3(String eventName, JSONObject params) {
        AppLogNewUtils.onEventV3(eventName, params);
    }

    public String getAbTestConfig(String key, String defaultValue) {
        String abTestValue = TeaAgent.getAbTestConfig(key, defaultValue);
        // Every lookup is logged at error level under the tag "TEA:" plus the key, including when
        // the default comes back.
        Log.e("TEA:" + key, abTestValue);
        return abTestValue;
    }

    public void initLGSDK(Application application, String appId) {
        LGConfig config = new LGConfig.Builder()
                .appID(appId)
                .loginMode(2)
                .mChannel(this.mChannel)
                .showFailToast(true)
                .appName(this.mAppName)
                .build();
        // The config goes to the application context, so it does not depend on the activity passed
        // to init.
        LGSDK.init(application.getApplicationContext(), config);
        LGSDK.requestPermissionIfNecessary(application); // 按需申请系统权限
    }

    public void login() {
        // The boolean result of douYinLogin is dropped, and TTOpenApiManager must already have had
        // initActivity called.
        TTOpenApiManager.getInstance().douYinLogin();
    }

    public void visitorBindAccount() {
        // The bind result is only logged. No caller is told whether it succeeded or failed.
        LGSDK.visitorBindAccount(mContext, new LGAccountBindCallback() {
            @Override
            public void onSuccess(User user) {
                Log.d(TAG, "visitorBindAccount() onSuc: " + "name:" + user.nick_name);
            }

            @Override
            public void onFail(LGException e) {
                Log.d(TAG, "visitorBindAccount() onFail: " + "errorCode =" + e.getError_code() + " errorMsg =" + e.getError_msg());
            }
        });
    }

    public boolean isVisitor() {
        return LGSDK.isVisitor();
    }

}
