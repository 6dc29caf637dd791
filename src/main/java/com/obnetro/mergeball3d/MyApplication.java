/*
 * Sets up the whole process before any activity starts: it runs the application-level init of the
 * push, analytics and open API managers, then installs MultiDex.
 */
package com.obnetro.mergeball3d;

import androidx.multidex.MultiDex;

import com.alranix.base.BaseApplication;
import com.alranix.commonhippolibs.TTOpenApiManager;
import com.alranix.commonhippolibs.TeaManager;
import com.alranix.umpushlib.UMPushManager;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // AppActivity later calls the matching activity-level init on these same singletons.
        UMPushManager.getInstance().initUMConfigureApplication(this);
        // channel is read from the manifest by BaseApplication.
        TeaManager.getInstance().initApplication(this, "YOUR_TEA_LICENSE_KEY", "xinchuntantantan", channel);
        TTOpenApiManager.getInstance().initApplication(this, "YOUR_CLIENT_KEY", "YOUR_CLIENT_SECRET");
        MultiDex.install(this);
    }
}
