/*
 * Holds one static Umeng delegate, null until set and replaced by each setDelegate call; an
 * implementation receives the Application for setup, plus the pause, resume and process-kill hooks
 * and a float/string/int event.
 */
package com.alranix.cinterface;

import android.app.Application;

/**
 * The game's Umeng analytics calls.
 */
public abstract class UMInterface {

    private static UMInterface delegate;

    public static UMInterface getDelegate() {
        return delegate;
    }

    public static void setDelegate(UMInterface umInterface) {
        delegate = umInterface;
    }

    public abstract void initUMConfigureApplication(Application application);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onKillProcess();

    public abstract void onEvent(float data, String value, int type);
}
