/*
 * Checks JsonUtil under Robolectric: a JSON object becomes a map of strings one level deep, and a
 * file read through the application context comes back as one string.
 */
package com.sydedex.ads;

import static org.junit.Assert.*;

import android.content.Context;

import com.sydedex.ads.utils.JsonUtil;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    @Test
    public void mapFromJsonFlattensOneLevel() {
        Map<String, String> map = JsonUtil.getMapFromJson("{\"a\":1,\"b\":{\"c\":true},\"d\":null}");
        assertEquals("1", map.get("a"));
        // Nested values stay as their JSON text, and JSON null becomes the string "null" while
        // still counting as a key.
        assertEquals("{\"c\":true}", map.get("b"));
        assertEquals("null", map.get("d"));
        assertEquals(3, map.size());
        assertNull(JsonUtil.getMapFromJson("not json"));
    }

    @Test
    public void jsonFromFileDropsLineBreaks() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("{\"a\":1}", JsonUtil.getJsonFromFile("ads.json", context));
        // A missing file gives an empty string, not null.
        assertEquals("", JsonUtil.getJsonFromFile("missing.json", context));
    }
}
