/*
 * Checks TeaManager's analytics: the header map set once is logged with every event, whether sent
 * directly or through JniService's pipe parsing, and getAbTestConfig returns its default.
 * visitorBindAccount is expected to succeed once AppActivity is set up, and to fail with -1001 on
 * an instance that was never given an activity.
 */
package com.alranix.commonhippolibs;

import static org.junit.Assert.*;

import com.alranix.service.JniService;
import com.obnetro.mergeball3d.AppActivity;
import com.obnetro.mergeball3d.Logs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeaManagerTest {

    @Test
    public void eventsReachAppLogWithTheHeader() throws Exception {
        TeaManager tea = TeaManager.getInstance();
        Map<String, Object> header = new HashMap<>();
        header.put("server_id", 7);
        tea.setHeaderInfo(header);
        tea.onEventV3("level_up", new JSONObject().put("lv", 3));
        // Goes through JniService, so "a|1|b|2" arrives as string values {"a":"1","b":"2"}, while
        // the direct call above keeps lv as the number 3.
        JniService.sentTeaEventUtilsAndroid("e", "a|1|b|2");

        assertEquals("onEventV3 level_up {\"lv\":3} header: {server_id=7}\n"
                + "onEventV3 e {\"a\":\"1\",\"b\":\"2\"} header: {server_id=7}\n", Logs.of("AppLog"));
        // Expects the default "d" to be returned and also logged under the tag TEA:k.
        assertEquals("d", tea.getAbTestConfig("k", "d"));
        assertEquals("d\n", Logs.of("TEA:k"));
    }

    @Test
    public void visitorBindsAfterInit() {
        Robolectric.buildActivity(AppActivity.class).setup();
        TeaManager.getInstance().visitorBindAccount();

        assertTrue(Logs.of("TeaManager").startsWith("visitorBindAccount() onSuc: name:xinchuntantantan_"));
        assertFalse(TeaManager.getInstance().isVisitor());
    }

    @Test
    public void visitorBindBeforeInitFails() {
        // Uses a fresh TeaManager instead of the singleton, so no activity has been supplied and
        // the expected failure is "activity is null".
        new TeaManager().visitorBindAccount();
        assertEquals("visitorBindAccount() onFail: errorCode =-1001 errorMsg =activity is null\n",
                Logs.of("TeaManager"));
    }
}
