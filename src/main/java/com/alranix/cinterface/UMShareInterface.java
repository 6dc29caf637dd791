package com.alranix.cinterface;

import android.app.Activity;

/**
 * The share module's lifecycle hooks; a game that ships a share module sets the delegate.
 */
public abstract class UMShareInterface {

    /**
     * Stays null when no share module is present, so callers must check it before use.
     */
    private static UMShareInterface delegate;

    public static UMShareInterface getDelegate() {
        return delegate;
    }

    public static void setDelegate(UMShareInterface umShareInterface) {
        delegate = umShareInterface;
    }

    public abstract void initActivity(Activity activity);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();
}
