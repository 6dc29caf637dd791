// Stand-in for the Umeng push SDK: registers this install once Umeng is configured, answering its
// device token on the main looper.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.UUID;

public class PushAgent {

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A new agent is made on each call, whereas Umeng's getInstance returns one shared agent.
     */
    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public void register(IUmengRegisterCallback callback) {
        if (!UMConfigure.isInit(context)) {
            callback.onFailure("-1", "UMConfigure.init has not been called");
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", UUID.randomUUID().toString().replace("-", ""));
        prefs.edit().putString("device_token", token).apply();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }

    public void onAppStart() {
        Log.i("PushAgent", "onAppStart " + context.getPackageName());
    }
}
