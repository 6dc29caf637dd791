/*
 * Checks that each UMManager call is logged under the "Umeng" tag with its arguments, in call
 * order, after AppActivity has been set up. It also checks that ending a page that was never
 * started logs a note and records nothing.
 */
package com.alranix.commonhippolibs;

import static org.junit.Assert.*;

import com.obnetro.mergeball3d.AppActivity;
import com.obnetro.mergeball3d.Logs;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UMManagerTest {

    @Test
    public void callsReachUmengWithTheirValues() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // AppActivity's setup logs its own Umeng init lines; clearing them lets the assertion
        // below match the whole log exactly.
        ShadowLog.clear();
        UMManager um = UMManager.getInstance();
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("item", "ball");
        um.onEvent("open_shop");
        um.onEventCount("buy_item", attributes);
        um.onEventCalculation("spend", attributes, 30);
        um.onUMPage(true, "shop");
        // Expects the page end to report a duration of 0 ms for a page just started.
        um.onUMPage(false, "shop");
        um.startLevel("L1");
        um.finishLevel("L1");
        um.startLevel("L2");
        um.failLevel("L2");
        // The coin argument 60 is expected in the log as 60.0.
        um.pay(6.0, 60, 2);
        um.bonus(10, 1);
        um.buy("ball", 2, 1.5f);
        um.setMUPlayerLevel(4);
        um.onKillProcess();
        // This is the float/string/int event from UMInterface; it is logged under the tag
        // "onEvent", not "Umeng".
        um.onEvent(1.5f, "gold", 3);

        assertEquals("onEvent open_shop\nonEvent buy_item {item=ball}\nonEventValue spend {item=ball} 30\n"
                + "page start shop\npage end shop duration 0 ms\n"
                + "level start L1\nlevel finish L1 duration 0 ms\nlevel start L2\nlevel fail L2 duration 0 ms\n"
                + "pay money 6.0 coin 60.0 source 2\nbonus coin 10.0 trigger 1\nbuy ball number 2 price 1.5\n"
                + "setPlayerLevel 4\nonKillProcess " + AppActivity.class.getName() + "\n", Logs.of("Umeng"));
        assertEquals("1.5 value:gold-- type:3\n", Logs.of("onEvent"));
    }

    @Test
    public void pageEndWithNoStartRecordsNothing() {
        // No activity is set up here, and "bag" is never started, so the end call only logs that
        // nothing was recorded.
        UMManager.getInstance().onUMPage(false, "bag");
        assertEquals("page end bag has no start: nothing recorded\n", Logs.of("Umeng"));
    }
}
