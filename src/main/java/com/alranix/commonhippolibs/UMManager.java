/*
 * Game analytics bridge held in one shared instance, which registers itself as the UMInterface
 * delegate on creation. initUMConfigureActivity stores the activity in a static field and
 * configures the agents for the game scenario. Every lifecycle and event method after it passes
 * that activity, so it must be called first. Level, payment, bonus and purchase calls go straight
 * to the static UMGameAgent methods. The application-level init, initData and onEvent(int) have no
 * body.
 */
package com.alranix.commonhippolibs;

import android.app.Application;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.alranix.base.BaseAppActivity;
import com.alranix.cinterface.UMInterface;

import java.util.HashMap;
import java.util.Map;

public class UMManager extends UMInterface {

    private static UMManager m_umInstance = null;
    /**
     * Static and shared by every caller, and set only by initUMConfigureActivity. It is null until
     * that method runs.
     */
    private static BaseAppActivity m_activity;

    public static UMManager getInstance(){
        if (m_umInstance == null) {
            m_umInstance = new UMManager();
            m_umInstance.setDelegate(m_umInstance);
        }
        return m_umInstance;
    }
    @Override
    public void initUMConfigureApplication(Application application) {
    }

    public void initUMConfigureActivity(BaseAppActivity activity) {

        m_activity = activity;

        // The scenario type is set before UMGameAgent.init, so the game agent starts already in
        // game mode.
        MobclickAgent.setScenarioType(m_activity, MobclickAgent.EScenarioType.E_UM_GAME);
        UMGameAgent.init(m_activity);
        // With automatic activity duration tracking off, page time is recorded only through
        // onUMPage.
        MobclickAgent.openActivityDurationTrack(false);
    }

    @Override
    public void onResume() {
        // Both agents receive every resume and pause, so the game and general statistics stay
        // paired.
        UMGameAgent.onResume(m_activity);
        MobclickAgent.onResume(m_activity);
    }
    @Override
    public void onPause() {
        UMGameAgent.onPause(m_activity);
        MobclickAgent.onPause(m_activity);
    }
    @Override
    public void onKillProcess() {
        MobclickAgent.onKillProcess(m_activity);
    }


    public void setMUPlayerLevel(int level){
        UMGameAgent.setPlayerLevel(level);
    }

    public void onEvent(int id) {

    }

    @Override
    public void onEvent(float data, String value, int type) {
        Log.e("onEvent",data+" value:"+value+"-- type:"+type);
    }

    public void onEvent(String eventId) {
        MobclickAgent.onEvent(m_activity, eventId);
    }
    public void onEventCount(String eventId, HashMap<String, String> attributes) {
        MobclickAgent.onEvent(m_activity, eventId, attributes);
    }
    public void onEventCalculation(String eventId, Map<String, String> attributes, int value) {
        MobclickAgent.onEventValue(m_activity, eventId, attributes, value);
    }

    /**
     * A start and its end must use the same pageName, or no duration is recorded for that page.
     */
    public void onUMPage(boolean isStart, String pageName){
        if(isStart){
            MobclickAgent.onPageStart(pageName);
        }else{
            MobclickAgent.onPageEnd(pageName);
        }
    }

    public void pay(double money, double coin, int source) {
        UMGameAgent.pay(money, coin, source);
    }
    public void startLevel(String levelName) {
        UMGameAgent.startLevel(levelName);
    }
    public void finishLevel(String levelName) {
        UMGameAgent.finishLevel(levelName);
    }
    public void failLevel(String levelName) {
        UMGameAgent.failLevel(levelName);
    }
    /**
     * The coin and type values pass through unchanged, with no checks.
     */
    public void bonus(int coin, int type) {
        UMGameAgent.bonus(coin, type);
    }
    public void buy(String item, int amount, float price) {
        UMGameAgent.buy(item, amount, price);
    }

    public void initData() {
    }
}
