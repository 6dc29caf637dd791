// Stand-in for the Umeng analytics SDK: the game agent, logging each call with its values and a
// level's time from start to finish or failure.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {

    public static void init(Context context) {
        Log.i(TAG, "UMGameAgent init " + context.getClass().getName());
    }

    public static void onResume(Context context) {
        Log.i(TAG, "UMGameAgent onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "UMGameAgent onPause " + context.getClass().getName());
    }

    public static void setPlayerLevel(int level) {
        Log.i(TAG, "setPlayerLevel " + level);
    }

    public static void pay(double money, double coin, int source) {
        Log.i(TAG, "pay money " + money + " coin " + coin + " source " + source);
    }

    public static void startLevel(String level) {
        start("level", level);
    }

    public static void finishLevel(String level) {
        end("level", level, "finish");
    }

    public static void failLevel(String level) {
        end("level", level, "fail");
    }

    public static void bonus(double coin, int trigger) {
        Log.i(TAG, "bonus coin " + coin + " trigger " + trigger);
    }

    public static void buy(String item, int number, double price) {
        Log.i(TAG, "buy " + item + " number " + number + " price " + price);
    }
}
