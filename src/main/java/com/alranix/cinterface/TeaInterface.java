/*
 * Holds one process-wide analytics delegate; getDelegate returns null until setDelegate runs, and
 * each later set replaces the previous one.
 */
package com.alranix.cinterface;

import org.json.JSONObject;

/**
 * The game's AppLog analytics calls.
 */
public abstract class TeaInterface {

    private static TeaInterface delegate;

    public static TeaInterface getDelegate() {
        return delegate;
    }

    public static void setDelegate(TeaInterface teaInterface) {
        delegate = teaInterface;
    }

    public abstract void onEventV3(String eventName, JSONObject params);
}
