package com.alranix.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Reads the release channel from the manifest's UMENG_CHANNEL meta-data for the SDK setup in
 * subclasses.
 */
public class BaseApplication extends Application {

    public String channel;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // channel stays null when the package lookup fails. Subclasses can read it only after
            // this onCreate has run.
            channel = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("BaseApplication", "UMENG_CHANNEL not found: " + e.getMessage());
        }
    }
}
