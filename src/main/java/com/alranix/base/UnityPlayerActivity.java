package com.alranix.base;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity engine: its view fills the window, and BaseAppActivity lays its logo over it.
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The UnityPlayer becomes child 0 of the content view, and the tests expect the logo at
        // child 1.
        setContentView(new UnityPlayer(this));
    }
}
