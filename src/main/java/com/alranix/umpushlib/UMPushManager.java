/*
 * Sets up Umeng push in two steps. initUMConfigureApplication runs with the Application: it passes
 * UMConfigure the channel that BaseApplication read from the manifest, then registers the device
 * with PushAgent. initUMConfigureActivity reports each activity start to the same agent.
 * getInstance creates one shared instance on first use and returns it after that.
 */
package com.alranix.umpushlib;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.alranix.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Singleton that configures Umeng with the app's channel and registers for push.
 */
public class UMPushManager {

    private static final String TAG = "UMPushManager";

    private static UMPushManager m_pushInstance = null;

    public static UMPushManager getInstance() {
        if (m_pushInstance == null) {
            m_pushInstance = new UMPushManager();
        }
        return m_pushInstance;
    }

    public void initUMConfigureApplication(Application application) {
        // The Application must be a BaseApplication, or this cast throws ClassCastException;
        // channel is null when the manifest has no UMENG_CHANNEL entry.
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", ((BaseApplication) application).channel,
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // The registration result arrives later in this callback and is only logged: the device
        // token on success, the error code and description on failure.
        PushAgent.getInstance(application).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "register onSuccess deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register onFailure: " + errCode + " " + errDesc);
            }
        });
    }

    public void initUMConfigureActivity(Activity activity) {
        PushAgent.getInstance(activity).onAppStart();
    }
}
