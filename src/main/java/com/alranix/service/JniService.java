/*
 * Carries calls from Java to the game. sentTeaEventUtilsAndroid parses a pipe-separated key/value
 * string into a JSON object and passes it, with the event name, to the TeaInterface delegate.
 * onVideoAdReward and pushUserData send one string each through UnitySendMessage to the game
 * object named by GAME_OBJECT.
 */
package com.alranix.service;

import android.util.Log;

import com.alranix.base.BaseAppActivity;
import com.alranix.cinterface.TeaInterface;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java to game: analytics events from "key|value|..." pairs, and messages to the game's bridge
 * object.
 */
public class JniService {

    private static final String TAG = "JniService";
    private static final String GAME_OBJECT = "JniService";

    private static BaseAppActivity activity;

    public static void init(BaseAppActivity baseAppActivity) {
        activity = baseAppActivity;
    }

    public static void sentTeaEventUtilsAndroid(String event, String params) {
        String[] pairs = params.split("\\|");
        JSONObject json = new JSONObject();
        try {
            // Reads the parts in pairs, so "a|1|b|2" gives {"a":"1","b":"2"} with string values,
            // and an odd last part such as the "b" in "a|1|b" is dropped.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                json.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            Log.e(TAG, "sentTeaEventUtilsAndroid " + event + ": " + e.getMessage());
        }
        // A TeaInterface delegate must already be set; the event is sent even if put failed
        // partway.
        TeaInterface.getDelegate().onEventV3(event, json);
    }

    public static void onVideoAdReward(int status, int type, String sceneId) {
        // The game receives a single string, so status 1, type 2 and scene "level3" arrive as
        // "1|2|level3".
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "onVideoAdReward", status + "|" + type + "|" + sceneId);
    }

    public static void pushUserData(String json) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "pushUserData", json);
    }
}
