// Stand-in for the light-game SDK: keeps the config, and binds the visitor account of an
// initialised SDK.
package com.ss.union.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ss.union.gamecommon.LGConfig;
import com.ss.union.login.sdk.LGException;
import com.ss.union.login.sdk.callback.LGAccountBindCallback;
import com.ss.union.login.sdk.model.User;

public class LGSDK {

    private static final String TAG = "LGSDK";
    private static LGConfig sConfig;
    private static boolean sVisitor = true;

    public static void init(Context context, LGConfig config) {
        sConfig = config;
        Log.i(TAG, "init " + config);
    }

    public static void requestPermissionIfNecessary(Context context) {
        Log.i(TAG, "requestPermissionIfNecessary " + context.getPackageName());
    }

    public static void visitorBindAccount(Activity activity, LGAccountBindCallback callback) {
        if (sConfig == null || activity == null) {
            callback.onFail(new LGException(-1001, sConfig == null ? "LGSDK not initialised" : "activity is null"));
            return;
        }
        sVisitor = false;
        User user = new User();
        user.nick_name = sConfig.appName + "_" + Integer.toHexString(activity.getPackageName().hashCode());
        callback.onSuccess(user);
    }

    public static boolean isVisitor() {
        return sVisitor;
    }
}
